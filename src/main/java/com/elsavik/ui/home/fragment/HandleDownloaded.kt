/*
 * Completes a download: hides the progress bar, finishes the product, passes the clicked product
 * and local path to isDownloaded, then reports progress.
 */
package com.elsavik.ui.home.fragment

import com.elsavik.data.model.download.DownloadBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.handleDownloaded(downloadBody: DownloadBody, path: String) {

    showProgressBarConstraintLayout(false)
    finishDownloadBook(downloadBody.productId)

    // Skipped when clickProduct is null.
    clickProduct?.let { isDownloaded(it, path, downloadBody.chapterId, false) }

    withContext(Dispatchers.IO) {
        reportDownloaded(downloadBody)
    }
}
