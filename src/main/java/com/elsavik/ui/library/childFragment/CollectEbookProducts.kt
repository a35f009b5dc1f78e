/*
 * Streams the view model's ebook pages into the list, but only when the fragment shows the ebook
 * table.
 */
package com.elsavik.ui.library.childFragment

import com.elsavik.utils.enums.product.ProductTypeName
import kotlinx.coroutines.flow.collectLatest

suspend fun collectEbookProducts(fragment: LibraryChildFragment) {
    if (fragment.typeTable == ProductTypeName.EBOOK_TYPE.typeName) {
        // collectLatest drops an unfinished submit once newer PagingData arrives.
        fragment.viewModel.ebookProduct.collectLatest {
            showLibraryProducts(fragment, it)
        }
    }
}
