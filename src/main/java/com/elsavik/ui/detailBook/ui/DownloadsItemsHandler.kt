package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.elsavik.data.model.download.DownloadsItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadsItemsHandler(
    private val activity: FragmentActivity,
    private val detailBook: FragmentDetailBook,
    private val ids: List<Long>,
) : (DownloadsItems) -> Unit {
    override fun invoke(items: DownloadsItems) {
        // Every call starts another collector on IO, which ends once the work its lookup starts has ended.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            CollectDownloadsAction(activity, items, detailBook, ids).run()
        }
    }
}
