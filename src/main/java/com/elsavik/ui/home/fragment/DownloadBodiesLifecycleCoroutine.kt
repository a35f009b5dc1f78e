/*
 * Runs downloadBodiesLoop via repeatOnLifecycle at CREATED. The loop is cancelled when the
 * activity is destroyed, and this call suspends until then.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadsItems

internal suspend fun HomeFragment.downloadBodiesLifecycle(
    activity: FragmentActivity,
    downloadItems: DownloadsItems,
    ids: List<Long>
) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
    downloadBodiesLoop(this, downloadItems, ids, activity)
}
