package com.elsavik.ui.audio

import com.elsavik.R

/**
 * Executed if user setup time manually.
 *
 * @param fragment an audio book fragment.
 */
class SleepTimerSetHandler(private val fragment: AudioBookFragment) : (Long) -> Unit {

    /**
     * Set end of track to false.
     * Save custom sleep timer value in minutes and broadcast the value.
     *
     * @param time custom time in milliseconds.
     */
    override fun invoke(time: Long) {
        fragment.apply {
            // A manually set time always turns off end-of-track mode.
            audioViewModel.setSleepEndOfTrack(false)

            binding.ibAudioPlayerTimeEnd.setImageResource(R.drawable.ic_baseline_dark_mode_24)

            // Milliseconds are truncated to whole minutes: 90000 becomes 1, and anything under
            // 60000 becomes 0.
            val timeInt = (time / 60000).toInt()

            audioViewModel.setSleepTimer(timeInt)

            setBroadcastTimer(timeInt)
        }
    }
}
