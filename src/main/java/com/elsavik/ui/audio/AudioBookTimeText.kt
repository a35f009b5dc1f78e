/*
 * Writes the summed duration of all given chapters into the fragment's total-time view, formatted
 * through the content_duration string resource.
 */
package com.elsavik.ui.audio

import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter

import com.elsavik.data.model.chapter.calculateAllChaptersTime

suspend fun setAllTimeText(fragment: AudioBookFragment, chapters: ArrayList<Chapter>) {
    with(fragment) {
        binding.apply {
            tvAudioAllTime.text =
                String.format(
                    resources.getString(R.string.content_duration),
                    chapters.calculateAllChaptersTime()
                )
        }
    }
}
