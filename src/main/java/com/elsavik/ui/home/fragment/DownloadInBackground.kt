/*
 * Updates download progress on the home screen, then hides its progress bar.
 */
package com.elsavik.ui.home.fragment

import com.elsavik.data.model.download.DownloadBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun HomeFragment.downloadInBackground(downloadBody: DownloadBody) {
    Timber.Forest.tag("removeBookLibrary").d("download productId->${downloadBody.productId}")
    Timber.Forest.tag("removeBookLibrary").d("download progress->${downloadBody.progress}")
    updateDownloadBook(downloadBody)
    // withContext suspends until the IO block returns, so the progress bar hides only after
    // updateChildProgress finishes.
    withContext(Dispatchers.IO) {
        updateChildProgress(downloadBody)

    }
    showProgressBarConstraintLayout(false)
}
