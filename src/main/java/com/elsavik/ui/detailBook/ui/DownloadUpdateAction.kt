/*
 * Hides the screen's progress layout, then passes one download body to the book update and the
 * progress bar.
 */
package com.elsavik.ui.detailBook.ui

import com.elsavik.data.model.download.DownloadBody

class DownloadUpdateAction(
    private val detailBook: FragmentDetailBook,
    private val downloadBody: DownloadBody,
) {
    fun run() {
        detailBook.showProgressBarConstraintLayout(false)
        detailBook.updateDownloadBook(downloadBody)
        detailBook.updateProgressBar(downloadBody)
    }
}
