/*
 * Groups download entries with optional chapter and product lists, each null unless a caller
 * supplies it.
 */
package com.elsavik.data.model.download

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product

data class DownloadsItems(
    val downloadBodys: List<DownloadBody>,
    val chapters: List<Chapter>? = null,
    val products: List<Product>? = null
) {
}
