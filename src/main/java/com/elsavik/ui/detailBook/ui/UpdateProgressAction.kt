/*
 * Passes one download body to the book screen's progress bar update.
 */
package com.elsavik.ui.detailBook.ui

import com.elsavik.data.model.download.DownloadBody

class UpdateProgressAction(
    private val detailBook: FragmentDetailBook,
    private val downloadBody: DownloadBody,
) {
    fun run() {
        detailBook.updateProgressBar(downloadBody)
    }
}
