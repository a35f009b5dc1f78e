/*
 * Hands a fetched chapter and its product to the fragment's downloadBook, logging the chapter's
 * product id and the product name under two Timber tags first.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource
import timber.log.Timber

suspend fun chapterProductDownload(
    resource: Resource<Chapter>,
    product: Product,
    fragment: LibraryChildFragment,
    activity: FragmentActivity,
) {
    Timber.tag("libraryDownload").d("getChapterProduct chapter->${resource.data?.productId}")
    Timber.tag("openLibraryBook").d("getChapterProduct ${product?.name}")
    // resource.data may be null, so an empty Resource still reaches download with a null chapter.
    fragment.downloadBook.download(
        chapter = resource.data,
        context = activity, product = product
    )
}
