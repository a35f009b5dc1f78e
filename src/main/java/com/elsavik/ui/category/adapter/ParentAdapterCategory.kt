/*
 * Shows a list of Category rows, one name per row, and hands the tapped row's Category to the
 * callback given at construction. The whole list is redrawn each time a new list is assigned.
 */
package com.elsavik.ui.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.category.Category
import com.elsavik.databinding.ParentAdapterCategoryBinding

class ParentAdapterCategory(val onClickCategory: (Category) -> Unit) :
    RecyclerView.Adapter<ParentAdapterCategory.ViewHolder>() {
    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound; changing
     * the list in place without reassigning it does not refresh the rows.
     */
    var category: ArrayList<Category> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: ParentAdapterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.tvParentCategoryAdapterName.text = category.name
            // The listener is set again on every bind, so a recycled row reports the category it
            // now shows, not the one it was first bound to.
            itemView.setOnClickListener {
                onClickCategory.invoke(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ParentAdapterCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = category.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(category[position])
    }
}
