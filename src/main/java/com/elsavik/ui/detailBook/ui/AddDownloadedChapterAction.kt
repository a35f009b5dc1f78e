/*
 * Records one running download on the book screen. It logs the product id and progress, refreshes
 * the progress bar on the main thread, and adds the body to the screen's download list. It then
 * adds the matching chapter and asks downloadBook to check the status.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity

import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class AddDownloadedChapterAction(
    private val downloadBody: DownloadBody,
    private val detailBook: FragmentDetailBook,
    private val downloadItems: DownloadsItems,
    private val activity: FragmentActivity,
) {
    suspend fun run() {
        Timber.tag("libraryDownloadProcess")
            .d("getAllDownloadingChapters-> productId->${downloadBody.productId}")
        Timber.tag("libraryDownloadProcess")
            .d("getAllDownloadingChapters-> progress->${downloadBody.progress}")

        // Progress bar updates must run on the main thread
        withContext(Dispatchers.Main) {
            UpdateProgressAction(detailBook, downloadBody).run()
        }

        detailBook.downloadBook.addDownloadToListDownloads(downloadBody)

        // The chapter passed is the first one whose id equals the body's chapterId. If chapters is
        // null or nothing matches, null is passed instead.
        detailBook.downloadBook.addChapterToListChapters(
            downloadItems.chapters?.find {
                it?.id == downloadBody.chapterId
            }
        )

        detailBook.downloadBook.checkStatus(downloadBody, activity)
    }
}
