/*
 * Defers the fragment's cancel-download observation for one chapter, which may be null, into a
 * suspend call.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.data.model.chapter.Chapter

class ChapterCancelDownloadAction(private val fragment: AudioTocFragment, private val chapter: Chapter?) {
        suspend operator fun invoke(): Unit = fragment.observeCancelDownload(chapter)
    }
