/*
 * Finds the first download body for the screen's product. If its download id is among the given
 * ids, it launches the chapter-adding action in the caller's scope. Otherwise it marks that
 * product's download finished.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity

import com.elsavik.data.model.download.DownloadsItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindDownloadBodyAction(
    private val downloadItems: DownloadsItems,
    private val detailBook: FragmentDetailBook,
    private val ids: List<Long>,
    private val activity: FragmentActivity,
) {
    suspend fun run(scope: CoroutineScope) {
        val downloadBody = downloadItems.downloadBodys.find {
            it?.productId == detailBook.productId
        }

        // When no body matches the product, nothing happens.
        downloadBody?.let { body ->
            val resultID = ids.find { it == body.downloadId }

            // A download id still listed means the download is running; otherwise it has finished
            if (resultID != null) {
                scope.launch {
                    AddDownloadedChapterAction(body, detailBook, downloadItems, activity).run()
                }
            } else {
                detailBook.finishDownloadBook(body.productId)
            }
        }
    }
}
