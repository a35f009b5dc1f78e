package com.elsavik.ui.audio

/**
 * The time is captured when the handler is created and is passed to whichever list is opened.
 */
class ShowBookmarkOrHighlightHandler(private val fragment: AudioBookFragment, private val time: Long) : (Boolean) -> Unit {

    /**
     * Shows the bookmarks if [isBookmark] is true, otherwise shows the highlights.
     *
     * @param isBookmark whether bookmarks or highlights were chosen.
     */
    override fun invoke(isBookmark: Boolean) {
        if (isBookmark) fragment.showAudioBookMark(time) else fragment.showHighlight(time)
    }

}
