/*
 * Logs a download body's product and progress, then pushes the progress to the child adapter. It
 * then records the body and its matching chapter with downloadBook before asking it to check the
 * status.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import timber.log.Timber

internal suspend fun HomeFragment.updateDownloadChapter(
    downloadBody: DownloadBody,
    downloadItems: DownloadsItems,
    activity: FragmentActivity
) {
    Timber.tag("libraryDownloadProcess")
        .d("getAllDownloadingChapters-> productId->${downloadBody.productId}")
    Timber.tag("libraryDownloadProcess").d("getAllDownloadingChapters-> progress->${downloadBody.progress}")
    homeParentAdapter.childAdapter.updateProgress(downloadBody)
    downloadBook.addDownloadToListDownloads(downloadBody)
    // A null chapters list or no matching id yields null, which is still passed on.
    val chapter = downloadItems.chapters?.find { it?.id == downloadBody.chapterId }
    downloadBook.addChapterToListChapters(chapter)
    downloadBook.checkStatus(downloadBody, activity)
}
