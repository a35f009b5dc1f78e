/*
 * Runs downloadInBackground inside the activity's CREATED lifecycle scope.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadBody

suspend fun HomeFragment.downloadWithLifecycle(activity: FragmentActivity, downloadBody: DownloadBody) {
    // repeatOnLifecycle keeps the caller suspended until the activity is destroyed, not just until
    // the update ends.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        downloadInBackground(downloadBody)

    }
}
