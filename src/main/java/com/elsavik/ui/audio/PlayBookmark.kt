package com.elsavik.ui.audio

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat

import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.ui.ContentView

import kotlinx.coroutines.delay

/**
 * Load a media item there the user clicked.
 *
 * @param chapter a specified chapter of audiobook.
 * @param bookMarkAudio a specific bookmark there the user clicked.
 * @param fragment an audio book fragment.
 */
suspend fun playBookmark(
    chapter: Chapter?,
    bookMarkAudio: AudioBookMarkBody,
    fragment: AudioBookFragment,
) {
    val bundle = Bundle().apply {
        // A null chapter puts a null id into the bundle.
        putString("com.elsavik.CHAPTER_ID", chapter?.id)
        // Bookmark positions are in seconds and the bundle uses milliseconds; for example, 75
        // becomes 75000.
        putLong(
            "PLAYBACK_POSITION",
            bookMarkAudio.position * 1000L
        )
    }
    //Send instruction for a service to load a new chapter and play from a specific position.
    MediaControllerCompat.getMediaController(fragment.requireActivity())?.transportControls?.sendCustomAction(
        "ACTION_GO_TO_CHAPTER",
        bundle
    )
    //Waiting while chapter loads.
    delay(500)

    // The progress bar is hidden after a fixed wait, not when loading is confirmed.
    val contentView: ContentView = fragment

    contentView.showProgressBarConstraintLayout(show = false)
}
