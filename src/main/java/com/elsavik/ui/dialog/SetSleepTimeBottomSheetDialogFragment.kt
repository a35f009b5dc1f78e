/*
 * Shows the sleep timer choices as one radio group and reports the chosen option to
 * onClickListener, then closes the sheet. getCheckId turns sleepTimer into the button to
 * preselect. setRadioGroupTime checks that button before it attaches the change listener, so the
 * preselection reports nothing. A plain minute count is sent for the preset options, and -1,
 * CUSTOM_SELECT or END_OF_TRACK for the others. customCheckedFlag lets a second tap on an already
 * checked custom option report CUSTOM_SELECT again, since re-checking the same button raises no
 * change.
 */
package com.elsavik.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.R
import com.elsavik.databinding.BottomSheetDialogFragmentSetSleepTimeBinding
import com.elsavik.ui.bottomSheet.RoundBottomSheetDialogFragment

/**
 * sleepTimer holds minutes or one of the sentinels; built with the defaults, the off option is
 * preselected. Without a listener, a choice checks its button but neither reports nor closes the
 * sheet.
 */
class SetSleepTimeBottomSheetDialogFragment (
    var sleepTimer: Int = -1,
    var onClickListener: ((Int) -> Unit)? = null)
    : RoundBottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogFragmentSetSleepTimeBinding? =
        null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BottomSheetDialogFragmentSetSleepTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * True only while custom is checked and that check came from an earlier tap; the textCustom
     * click handler reads it to tell a repeat tap from the tap that just checked it.
     */
    private var customCheckedFlag = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgButtonClose.setOnClickListener { dismiss() }
        val checkId = getCheckId()
        // Any value getCheckId does not list selects custom. For example, sleepTimer 20 preselects
        // custom, so a single tap on it reports CUSTOM_SELECT.
        if (checkId == R.id.text_custom)
            customCheckedFlag = true
        setRadioGroupTime(checkId)
        binding.textCustom.setOnClickListener {
            // Tapping the already checked custom button fires no checked-change event, so this
            // click handler is the only path for that tap.
            if (binding.textCustom.isChecked && customCheckedFlag) {
                onClickListener?.let {
                    it(CUSTOM_SELECT)
                    dismiss()
                }
            }
        }
    }

    private fun setRadioGroupTime(checkId: Int) {
        // Checking before the listener is attached keeps the preselection from reporting and
        // closing the sheet.
        binding.rgTimer.check(checkId)
        binding.rgTimer.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.text_15_min -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(15)
                        dismiss()
                    }
                }
                R.id.text_30_min -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(30)
                        dismiss()
                    }
                }
                R.id.text_45_min -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(45)
                        dismiss()
                    }
                }
                R.id.text_60_min -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(60)
                        dismiss()
                    }
                }
                R.id.text_90_min -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(90)
                        dismiss()
                    }
                }
                R.id.text_custom -> {
                    // A CompoundButton runs its click listener after the checked change from the
                    // same tap. Posting delays the flag, so that click sees false and
                    // CUSTOM_SELECT is not reported twice.
                    binding.textCustom.post { customCheckedFlag = true }
                    onClickListener?.let {
                        it(CUSTOM_SELECT)
                        dismiss()
                    }
                }
                R.id.text_end_of_track -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(END_OF_TRACK)
                        dismiss()
                    }
                }
                R.id.text_off -> {
                    customCheckedFlag = false
                    onClickListener?.let {
                        it(-1)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * For example, 45 maps to text_45_min, -3 to text_end_of_track, and both -2 and 20 to
     * text_custom.
     */
    private fun getCheckId(): Int {
        return when (sleepTimer) {
            15 -> R.id.text_15_min
            30 -> R.id.text_30_min
            45 -> R.id.text_45_min
            60 -> R.id.text_60_min
            90 -> R.id.text_90_min
            -1 -> R.id.text_off
            END_OF_TRACK -> R.id.text_end_of_track
            else -> R.id.text_custom
        }
    }

    /**
     * Both sentinels are negative, so they never clash with a minute count or with -1, which means
     * off.
     */
    companion object {
        const val CUSTOM_SELECT = -2
        const val END_OF_TRACK = -3
    }
}
