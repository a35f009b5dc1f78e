/*
 * Turns a download-related broadcast intent into updates of an AudioTocFragment. It reads the
 * intent's extras, branches on the action string, and on the main dispatcher refreshes the chapter
 * adapter's progress, the chapter size text, the progress overlay or an error toast. After the
 * branch, matched or not, the download icon is reset once DownloadBook.downloadingIdList is empty.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.content.Intent
import android.widget.Toast

import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioTocIntentHandler(private val intent: Intent, private val fragment: AudioTocFragment) {
        suspend operator fun invoke() {
            // An intent without extras is dropped entirely, so even the final icon check is
            // skipped.
            val bundle = intent.extras ?: return
            when(intent.action) {
                "action download audio book" -> {
                    val chapterId = bundle.getString("com.elsavik.CHAPTER_ID")

                    withContext(Dispatchers.Main) {
                        // The overlay is hidden only on the first progress update while
                        // haveProgress is set; later updates just refresh the chapter row.
                        if (fragment.haveProgress) {
                            fragment.haveProgress = false
                            fragment.showProgressBarConstraintLayout(false)
                        }
                        fragment.audioChaptersAdapter.updateProgress(chapterId)
                    }
                }
                "action cancel book download" -> {
                    val chapter: Chapter? = bundle.getParcelable("chapter")

                    withContext(Dispatchers.Main) {
                        fragment.setChaptersSize()
                        fragment.audioChaptersAdapter.updateProgress(chapter?.id)
                    }
                }
                "action delete chapter" -> {
                    val chapter: Chapter? = bundle.getParcelable("chapter")

                    withContext(Dispatchers.Main) {
                        fragment.audioChaptersAdapter.updateProgress(chapter?.id)
                    }
                }

                "action error equal product download" -> {
                    val errorMessage = bundle.getString("error download book")

                    withContext(Dispatchers.Main) {
                        fragment.setDownloadIconComplete()
                        fragment.showProgressBarConstraintLayout(show = false)
                        // toString turns a missing message into the text "null" rather than
                        // failing.
                        Toast.makeText(fragment.requireContext(), errorMessage.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Runs on the caller's dispatcher, outside the withContext(Main) blocks above.
            if (DownloadBook.downloadingIdList.isEmpty()) fragment.setDownloadIconComplete()
        }
    }
