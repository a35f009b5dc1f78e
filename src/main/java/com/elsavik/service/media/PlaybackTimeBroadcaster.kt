package com.elsavik.service.media

import android.content.Context
import android.content.Intent

/**
 * Broadcasts the current playback position, duration and buffered position within the app.
 */
internal class PlaybackTimeBroadcaster(private val service: MediaPlaybackService) : (Context) -> Unit {

    /**
     * Send the time update broadcast to receivers in this app's package
     */
    override fun invoke(context: Context) {
        // Nothing is sent until the player is ready.
        if (!service.playerIsInitialize())
            return
        val currentTimeIntent = Intent("ACTION_PLAYBACK_TIME_CHANGED")
        currentTimeIntent.putExtra("PLAYBACK_POSITION", service.simpleExoPlayer?.currentPosition )
        // contentDuration leaves out any ad time.
        currentTimeIntent.putExtra("PLAYBACK_DURATION", service.simpleExoPlayer?.contentDuration )
        currentTimeIntent.putExtra("PLAYBACK_BUFFERED", service.simpleExoPlayer?.bufferedPosition )
        currentTimeIntent.putExtra("isSample", service.isSample )
        // Limits delivery to receivers in this app's package.
        currentTimeIntent.setPackage(context.applicationContext.packageName)

        context.applicationContext.sendBroadcast(currentTimeIntent)

    }

}
