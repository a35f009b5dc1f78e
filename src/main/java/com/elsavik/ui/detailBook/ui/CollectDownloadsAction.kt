package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity

import com.elsavik.data.model.download.DownloadsItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectDownloadsAction(
    private val activity: FragmentActivity,
    private val downloadItems: DownloadsItems,
    private val detailBook: FragmentDetailBook,
    private val ids: List<Long>,
) {
    suspend fun run() {
        // Runs the lookup once on the main thread, and returns once the work it starts has ended.
        withContext(Dispatchers.Main) {
            FindDownloadBodyAction(downloadItems,detailBook,ids,activity).run(this)
        }
    }
}
