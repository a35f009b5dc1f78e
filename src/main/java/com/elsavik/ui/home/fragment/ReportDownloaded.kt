/*
 * Reports a finished download to the home child adapter, only for non-audio products.
 */
package com.elsavik.ui.home.fragment

import com.elsavik.data.model.download.DownloadBody
import com.elsavik.utils.enums.product.ProductTypeName
import timber.log.Timber

suspend fun HomeFragment.reportDownloaded(downloadBody: DownloadBody) {
    // Audio products get no adapter update here.
    if (downloadBody.productType != ProductTypeName.AUDIO_TYPE.typeName) {
        Timber.Forest.tag("homeDownloadProcess").d("downloaded-> productId->${downloadBody.productId}")
        // Logs a fixed 100, not downloadBody.progress; the body goes to updateProgress unchanged.
        Timber.Forest.tag("homeDownloadProcess").d("downloaded-> progress->${100}")
        homeParentAdapter.childAdapter.updateProgress(downloadBody)
    }
}
