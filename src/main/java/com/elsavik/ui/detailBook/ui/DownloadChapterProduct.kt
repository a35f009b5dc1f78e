/*
 * Logs the chapter's product id and the selected product's name, then hands the chapter payload,
 * activity and product to the fragment's downloadBook helper to start the download.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

import timber.log.Timber

internal suspend fun FragmentDetailBook.downloadChapterProduct(
        it: Resource<Chapter>,
        selectedProduct: Product,
        activity: FragmentActivity
    ) {
        // Separate tags let the download flow and the library-open flow be filtered apart in the
        // logs.
        Timber.tag("libraryDownload").d("getChapterProduct chapter->${it.data?.productId}")
        Timber.tag("openLibraryBook").d("getChapterProduct ${selectedProduct?.name}")
        // Forwards the chapter payload unchecked: it.data may be null when passed to download.
        downloadBook.download(
            it.data,
            activity,
            selectedProduct
        )
    }
