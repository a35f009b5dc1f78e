package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.elsavik.data.model.download.DownloadsItems

class CollectDownloadsAction(
    private val activity: FragmentActivity,
    private val downloadItems: DownloadsItems,
    private val detailBook: FragmentDetailBook,
    private val ids: List<Long>,
) {
    suspend fun run() {
        // Repeats the lookup each time the activity reaches CREATED, and returns only once the
        // lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            FindDownloadBodyAction(downloadItems,detailBook,ids,activity).run(this)
        }
    }
}
