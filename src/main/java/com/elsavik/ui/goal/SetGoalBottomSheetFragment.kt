/*
 * Shows a dialog with hour and minute pickers for choosing a goal duration. onCreateDialog
 * inflates the binding first. setItem then sets the picker ranges, the starting values and the
 * close and confirm handlers, and onClick makes the arrow images step the pickers. On confirm, the
 * chosen hours and minutes are turned into milliseconds and passed to setGoalListener.
 */
package com.elsavik.ui.goal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elsavik.R
import com.elsavik.databinding.BottomSheetFragmentSetGoalBinding
import com.elsavik.utils.goal.CalculatorTime

/**
 * After the platform recreates this fragment, it is rebuilt with the default arguments:
 * currentTime 0 and no listener, and then it closes, as its confirm could save nothing.
 */
class SetGoalBottomSheetFragment(
    var currentTime: Long = 0,
    var setGoalListener: ((Long) -> Unit)? = null
) :
    DialogFragment() {

    private var _binding: BottomSheetFragmentSetGoalBinding? = null
    /**
     * Valid only after onCreateDialog has inflated _binding, which happens before setItem and
     * onClick run; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogStyle_80)
        _binding = BottomSheetFragmentSetGoalBinding.inflate(layoutInflater, null, false)
        if (setGoalListener == null) dismiss()

        setItem()
        onClick()


        builder.setView(binding.root)
        return builder.create()
    }


    private fun onClick() {
        binding.apply {
            ivImageViewBottomHour.setOnClickListener {
                npHour.value += 1
            }
            ivImageViewBottomMinute.setOnClickListener {
                npMinute.value += 1
            }
            ivImageViewTopHour.setOnClickListener {
                npHour.value -= 1
            }
            ivImageViewTopMinute.setOnClickListener {
                npMinute.value -= 1
            }
        }
    }

    private fun setItem() {
        binding.imgButtonClose.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            // Confirm only hands the total to the listener and does not dismiss the dialog itself.
            setGoalListener?.invoke(calculateSelectedTime())

        }



        // The ranges are set before the values below so that a stored hour up to 23 and a minute
        // up to 59 fit inside them.
        binding.npMinute.minValue = 0
        binding.npMinute.maxValue = 59


        binding.npHour.minValue = 0
        binding.npHour.maxValue = 23

        // No goal set yet: default to 10 minutes
        if (currentTime <= 0L)
            binding.npMinute.value = 10
        else CalculatorTime.convertMillisecondTo2PartTime(currentTime).apply {
            binding.npHour.value = this.first
            binding.npMinute.value = this.second
        }
    }


    // Selected hours and minutes in milliseconds
    private fun calculateSelectedTime(): Long =
        (binding.npMinute.value * 60000 + binding.npHour.value * 3600000).toLong()
}
