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
    var problems = ArrayList<Problem>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedProblemId: String? = null

    private var checkedRadioButton: CompoundButton? = null
    private var lastCheckedRB: CompoundButton? = null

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
        holder.bind(problems[position])
        // Whenever row 0 is bound it is checked and reported, which gives the fragment a default
        // selection before any tap.
        if (position == 0) {
            holder.view.radioButton.isChecked = true
            clickItem.checkItem(problems[0])
        }
        // Attached after the row-0 check above, so that programmatic check does not run the
        // listener.
        holder.view.radioButton.setOnCheckedChangeListener(checkedChangeListener)
        // Remember the checked button so the listener can uncheck it when another row is checked.
        if (holder.view.radioButton.isChecked) {
            checkedRadioButton = holder.view.radioButton
        }
    }

    override fun getItemCount(): Int = problems.size


    inner class ViewHolder(val view: ProblemLayoutRvBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(problem: Problem) {
            view.radioButton.text = problem.problemTitle
            // Selection reaches the fragment through clicks, not through the checked-change
            // listener.
            view.radioButton.setOnClickListener {
                clickItem.checkItem(problem)
            }
        }

    }
}
