/*
 * Walks the download bodies one by one. Each body whose download id is still in ids gets a
 * progress update on the given scope, while the others have their product marked finished. Updates
 * run in their own coroutines, so the loop does not wait for them.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun downloadingChaptersLoop(
    scope: CoroutineScope,
    downloadItems: DownloadsItems,
    ids: MutableList<Long>,
    fragment: LibraryChildFragment,
    activity: FragmentActivity,
) {
    downloadItems.downloadBodys.forEach { downloadBodyData ->
        delay(500)
        // Null bodies are skipped with neither an update nor a finish.
        downloadBodyData?.let {
            // Bodies whose download id is still tracked keep running; the rest are finished
            ids.find { lastPersistentDownloadID -> lastPersistentDownloadID == it.downloadId }
                ?.let {
                    scope.launch {
                        fragment.updateDownloadingChapters(
                            downloadBodyData,
                            downloadItems,
                            activity
                        )
                    }
                }
                ?: fragment.finishDownloadBook(downloadBodyData.productId)
        }
    }
}
