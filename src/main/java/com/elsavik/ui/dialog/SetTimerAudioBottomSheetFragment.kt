/*
 * Lets the user pick a duration with an hour wheel (0–11) and a minute wheel (0–59). onViewCreated
 * fills the wheels from currentTime and shows currentTime as text. Confirm converts the wheels
 * back to milliseconds and passes the result to setTimerListener.
 */
package com.elsavik.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.databinding.BottomSheetFragmentSetTimerAudioBinding
import com.elsavik.ui.bottomSheet.RoundBottomSheetDialogFragment
import com.elsavik.utils.goal.CalculatorTime

/**
 * currentTime and the value sent to setTimerListener are both in milliseconds. Rebuilt by the
 * system with no listener, the sheet closes, as its confirm could set nothing.
 */
class SetTimerAudioBottomSheetFragment (
    var currentTime: Long = 0L,
    var setTimerListener: ((Long) -> Unit)? = null)
    : RoundBottomSheetDialogFragment() {

    private var _binding: BottomSheetFragmentSetTimerAudioBinding? =
        null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BottomSheetFragmentSetTimerAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (setTimerListener == null) dismiss()
        binding.imgButtonClose.setOnClickListener { dismiss() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            setTimerListener?.invoke(calculateSelectedTime())
            dismiss()
        }
        // The ranges are set before the values are assigned, so the assigned values fall inside
        // the range NumberPicker clamps to.
        binding.npMinute.minValue = 0
        binding.npMinute.maxValue = 59
        binding.npHour.minValue = 0
        binding.npHour.maxValue = 11

        // With no current time, only the minute wheel is set, to 10, and the hour wheel stays at
        // 0. The default is therefore 10 minutes, while the text still shows the zero time.
        if(currentTime <= 0L)
            binding.npMinute.value  = 10
        else {
            // The first part of the pair fills the hour wheel and the second fills the minute
            // wheel.
            val time = CalculatorTime.convertMillisecondTo2PartTime(currentTime)
            binding.npHour.value = time.first
            binding.npMinute.value = time.second
        }
        // Integer division drops any part of a second; for example, 90500 ms is passed as 90
        // seconds.
        binding.textTime.text = CalculatorTime.convertSecondToHour((currentTime / 1000).toInt())
    }

    private fun calculateSelectedTime(): Long {
        // For example, 1 hour and 30 minutes gives 30*60000 + 1*3600000 = 5400000 ms. The largest
        // value, 43140000, still fits in Int.
        return ((binding.npMinute.value * 60000) + (binding.npHour.value * 3600000)).toLong()
    }
}
