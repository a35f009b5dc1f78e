/*
 * Shows the search-result label only when a query exists and hands the products to the paging
 * adapter; a null PagingData changes nothing.
 */
package com.elsavik.ui.library.childFragment

import androidx.core.view.isVisible
import androidx.paging.PagingData
import com.elsavik.R
import com.elsavik.data.model.product.Product

suspend fun showLibraryProducts(fragment: LibraryChildFragment, data: PagingData<Product>?) {
    data?.let {
        fragment.binding.tvChildLibraryFragmentSearchQuery.isVisible =
            fragment.viewModel.searchQuery.isNotEmpty()
        // The label text is filled in even when the query is empty and the label is hidden.
        fragment.binding.tvChildLibraryFragmentSearchQuery.text = String.format(
            fragment.resources.getString(R.string.show_result),
            fragment.viewModel.searchQuery
        )
        // submitData suspends until this PagingData is replaced or the caller is cancelled.
        fragment.libraryAdapterPaging.submitData(it)
    }
}
