/*
 * Shows a list of Problem items as one radio button per row and reports the chosen item to the
 * ClickItem callback. Assigning a new list to problems clears the selection and redraws every row.
 * When row 0 is then bound, it is marked selected and reported. A tap stores the row's position
 * and reports its problem. The shared checked-change listener unchecks the previously tracked
 * button, so only one visible button stays checked.
 */
package com.elsavik.ui.problem

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.problems.Problem
import com.elsavik.databinding.ProblemLayoutRvBinding

class AdapterProblems(val clickItem: ClickItem) :
    RecyclerView.Adapter<AdapterProblems.ViewHolder>() {
    /**
     * Setting a new list clears the selected position, so the next bind of row 0 reports the first
     * problem again as the default choice.
     */
    var problems = ArrayList<Problem>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
        }
    var selectedProblemId: String? = null

    /**
     * The button currently tracked as checked; the shared listener unchecks it when another button
     * changes state.
     */
    private var checkedRadioButton: CompoundButton? = null
    private var lastCheckedRB: CompoundButton? = null
    /**
     * Adapter position of the selected row, NO_POSITION until row 0 is bound or a row is tapped;
     * onBindViewHolder compares against it to decide which recycled row shows as checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    // Keeps only one radio button checked across all rows
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            checkedRadioButton?.isChecked = isChecked.not()
            buttonView.isChecked = isChecked
            checkedRadioButton = buttonView
        }

    interface ClickItem {
        fun checkItem(problem: Problem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProblemLayoutRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Removed first, so that resetting isChecked on a recycled view does not fire the shared
        // listener and uncheck another row.
        holder.view.radioButton.setOnCheckedChangeListener(null)
        holder.bind(problems[position])
        // The first time row 0 is bound with nothing selected it is reported, which gives the
        // fragment a default selection before any tap.
        if (position == 0 && selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = 0
            clickItem.checkItem(problems[0])
        }
        holder.view.radioButton.isChecked = position == selectedPosition
        // Attached after the checked state is set above, so that programmatic check does not run
        // the listener.
        holder.view.radioButton.setOnCheckedChangeListener(checkedChangeListener)
        // Only a row that ends up checked replaces the tracked button; unchecked rows leave it as
        // it was.
        if (holder.view.radioButton.isChecked) {
            checkedRadioButton = holder.view.radioButton
        }
    }

    override fun getItemCount(): Int = problems.size


    inner class ViewHolder(val view: ProblemLayoutRvBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(problem: Problem) {
            view.radioButton.text = problem.problemTitle
            view.radioButton.setOnClickListener {
                // adapterPosition is read at tap time rather than captured at bind, so it reflects
                // where the row is now.
                selectedPosition = adapterPosition
                clickItem.checkItem(problem)
            }
        }

    }
}
