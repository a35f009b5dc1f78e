/*
 * Runs downloadingChaptersLoop while the activity is at least CREATED, passing the repeat block's
 * own scope so the update coroutines it launches are cancelled along with the activity.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadsItems

suspend fun collectDownloadingChapters(
    activity: FragmentActivity,
    downloadItems: DownloadsItems,
    ids: MutableList<Long>,
    fragment: LibraryChildFragment
) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        downloadingChaptersLoop(this, downloadItems, ids, fragment, activity)
    }
}
