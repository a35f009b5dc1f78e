/*
 * Shows subscription plans as checkable cards with at most one checked, tracked by
 * selectedPosition. Replacing plans clears the selection and redraws everything; tapping a card
 * moves the selection, redraws the old and new rows, then passes the plan to the listener.
 */
package com.elsavik.ui.account.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.R
import com.elsavik.data.model.payment.Plan
import com.elsavik.databinding.ItemRvPaymentBinding

/**
 * Subscription plans; a tap checks that plan's card and reports it.
 */
class PaymentAdapter(var onPlanClickListener: ((Plan) -> Unit)? = null) :
    RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    /**
     * The old index could name a different plan in the new list, so the selection is cleared.
     */
    var plans = ArrayList<Plan>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
        }

    private var selectedPosition = RecyclerView.NO_POSITION

    inner class ViewHolder(val item: ItemRvPaymentBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(plan: Plan) {
            item.tvSubscription.text = plan.name
            item.tvDescription.text = plan.description
            item.tvPrice.text = "${plan.price} ${item.root.context.getString(R.string.toman)}"
            item.cardViewPayment.isCheckable = true
            // Recomputed on every bind so a recycled card does not keep another row's check.
            item.cardViewPayment.isChecked = absoluteAdapterPosition == selectedPosition
            item.cardViewPayment.setOnClickListener {
                val old = selectedPosition
                selectedPosition = absoluteAdapterPosition
                // Example: row 0 is checked and row 2 is tapped, so old is 0, rows 0 and 2 redraw
                // and only row 2 is checked. Tapping the checked row redraws it twice and leaves
                // it checked.
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
                onPlanClickListener?.invoke(plan)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRvPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(plans[position])
    }
}
