package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadBody

/**
 * Runs handleDownloaded while the activity is at least CREATED, and cancels it once the activity is
 * destroyed.
 */
internal suspend fun HomeFragment.downloadedLifecycle(
    activity: FragmentActivity,
    downloadBody: DownloadBody,
    path: String
) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
    handleDownloaded(downloadBody, path)
}
