/*
 * Reacts to a sleep-timer choice by its index: nonnegative presets and -1 set the timer, -2 opens
 * a custom-duration sheet, and -3 selects end of track. Each branch that sets a value updates the
 * timer icon and the view model's end-of-track flag and timer, then broadcasts the value through
 * the fragment.
 */
package com.elsavik.ui.audio

import com.elsavik.R
import com.elsavik.ui.dialog.SetTimerAudioBottomSheetFragment

/**
 * Executed if user select the timer value.
 *
 * @param fragment an audio book fragment.
 */
class SleepTimerChoiceHandler(private val fragment: AudioBookFragment) : (Int) -> Unit {

    /**
     * Saving information and broadcasting the value
     * which needs to count down.
     *
     * @param listItemIndex checked item index.
     */
    override fun invoke(listItemIndex: Int) {
        // Branches are checked in order; any index below -3 matches none and changes nothing.
        when {
            // Uses the outline icon, unlike every other branch that sets a value, and stores and
            // broadcasts -1 itself.
            listItemIndex == -1 -> {
                fragment.binding.ibAudioPlayerTimeEnd.setImageResource(R.drawable.ic_outline_dark_mode_24)

                fragment.audioViewModel.setSleepEndOfTrack(false)
                fragment.audioViewModel.setSleepTimer(listItemIndex)
                fragment.setBroadcastTimer(listItemIndex)
            }

            listItemIndex > -1 -> {
                fragment.binding.ibAudioPlayerTimeEnd.setImageResource(R.drawable.ic_baseline_dark_mode_24)

                fragment.audioViewModel.setSleepEndOfTrack(false)
                fragment.audioViewModel.setSleepTimer(listItemIndex)
                fragment.setBroadcastTimer(listItemIndex)
            }

            //Set custom time
            listItemIndex == -2 -> {
                // The sheet starts from the stored timer converted from minutes to milliseconds,
                // so 15 becomes 900000; its result goes to SleepTimerSetHandler.
                val setTimerAudioBottomSheetFragment = SetTimerAudioBottomSheetFragment(
                    fragment.audioViewModel.getSleepTimer() * 60000L,
                    SleepTimerSetHandler(fragment),
                )
                setTimerAudioBottomSheetFragment.show(fragment.parentFragmentManager, "time")
            }

            //Set end of track
            listItemIndex == -3 -> {
                fragment.apply {
                    audioViewModel.setSleepEndOfTrack(true)

                    binding.ibAudioPlayerTimeEnd.setImageResource(R.drawable.ic_baseline_dark_mode_24)

                    audioViewModel.setSleepTimer(listItemIndex)

                    setBroadcastTimer(listItemIndex)
                }
            }
        }
    }

}
