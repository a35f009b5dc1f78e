/*
 * Replaces an ExoPlayer's playlist with the given items and prepares it, without starting
 * playback.
 */
package org.readium.r2.navigator.tts

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

internal class MediaPreparer(
    private val player: ExoPlayer,
    private val listMedia: ArrayList<MediaItem>
) {
    internal fun run() {
        player.setMediaItems(listMedia)
        player.prepare()
    }
}
