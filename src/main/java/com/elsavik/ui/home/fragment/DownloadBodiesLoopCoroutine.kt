/*
 * Walks each download body in order, waiting 500 ms before each one. For each non-null entry it
 * either launches a progress update or finishes that product's download.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun HomeFragment.downloadBodiesLoop(
    scope: CoroutineScope,
    downloadItems: DownloadsItems,
    ids: List<Long>,
    activity: FragmentActivity
) {
    downloadItems.downloadBodys.forEach {
        // Null entries also wait, so three entries take about 1.5 s.
        delay(500)
        if (it != null) {
            // Bodies whose download id is still active get their progress updated; the rest are finished
            val currentDownload = ids.find { lon -> lon == it.downloadId }
            if (currentDownload != null) {
                // Launched separately, so the loop does not wait for the update.
                scope.launch { updateDownloadChapter(it, downloadItems, activity) }
            } else {
                finishDownloadBook(it.productId)
            }
        }
    }
}
