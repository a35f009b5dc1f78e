/*
 * Cancels the product's download in the adapter, deletes the book through the view model with the
 * app-wide repository and directory, then hides progress.
 */
package com.elsavik.ui.library.childFragment

import com.elsavik.data.model.product.Product
import com.elsavik.utils.base.BaseApplication

internal suspend fun LibraryChildFragment.removeFileDeleteBook(product: Product){
    libraryAdapterPaging.cancelDownload(product.id)
    bookshelfViewModel.deleteBook(product.id, BaseApplication.bookRepository, BaseApplication.R2DIRECTORY)
    showProgressBarConstraintLayout(false)

}
