/*
 * Starts downloadBodiesLifecycle on Dispatchers.IO in the activity's lifecycleScope and returns at
 * once; the work is cancelled when the activity's lifecycle is destroyed.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HomeFragment.handleDownloadsItems(
    activity: FragmentActivity,
    items: DownloadsItems,
    ids: List<Long>
) {
    activity.lifecycleScope.launch(Dispatchers.IO) { downloadBodiesLifecycle(activity, items, ids) }
}
