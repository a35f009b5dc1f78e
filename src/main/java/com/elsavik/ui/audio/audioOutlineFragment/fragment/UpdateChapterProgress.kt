/*
 * Asks the chapters adapter to refresh the progress of this chapter's id.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.data.model.chapter.Chapter

private fun AudioTocFragment.updateChapterProgress(chapter: Chapter) {
    audioChaptersAdapter.updateProgress(chapter.id)
}
