/*
 * Pushes live download progress to the home child adapter, skipping audio products.
 */
package com.elsavik.ui.home.fragment

import com.elsavik.data.model.download.DownloadBody
import com.elsavik.utils.enums.product.ProductTypeName
import timber.log.Timber

suspend fun HomeFragment.updateChildProgress(downloadBody: DownloadBody) {

    // Same audio filter as reportDownloaded, but the current downloadBody.progress is logged and
    // passed on.
    if (downloadBody.productType != ProductTypeName.AUDIO_TYPE.typeName) {
        Timber.Forest.tag("libraryDownloadProcess").d("download-> productId->${downloadBody.productId}")
        Timber.Forest.tag("libraryDownloadProcess").d("download-> progress->${downloadBody.progress}")
        homeParentAdapter.childAdapter.updateProgress(downloadBody)
    }
}
