/*
 * Starts download tracking without blocking the caller, on the IO dispatcher in the activity's
 * lifecycleScope, which cancels it when the activity is destroyed.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun onDownloadItems(
    items: DownloadsItems,
    activity: FragmentActivity,
    ids: MutableList<Long>,
    fragment: LibraryChildFragment
) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        collectDownloadingChapters(
            activity,
            items,
            ids,
            fragment
        )
    }
}
