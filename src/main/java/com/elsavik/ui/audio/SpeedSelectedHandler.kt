package com.elsavik.ui.audio

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat

import com.elsavik.utils.enums.playSpeed.PlaybackSpeed

/**
 * Executed when user choose the playback speed.
 *
 * @param fragment an audio book fragment.
 */
class SpeedSelectedHandler(
    private val fragment: AudioBookFragment,
) : (PlaybackSpeed) -> Unit {

    /**
     * Save the new playback speed and send instruction through the media controller
     * to inform about a new playback speed.
     *
     * @param playBackSpeed A new playback speed.
     */
    override fun invoke(playBackSpeed: PlaybackSpeed) {
        // For example, a value of 1.5 is shown on the button as "1.5x".
        val newSpeed = "${playBackSpeed.value}x"

        // The custom action below carries an empty Bundle, so the speed value itself is not in the
        // message; it is saved first.
        fragment.audioViewModel.saveSpeedMedia(playBackSpeed.value)
        fragment.binding.textButtonSpeed.text = newSpeed

        //Send custom action to service thought media controller
        MediaControllerCompat.getMediaController(fragment.requireActivity())?.transportControls?.sendCustomAction(
            "ACTION_PLAYBACK_SPEED",
            Bundle()
        )
    }

}
