/*
 * Shows the query header only while a search is active, then submits data; submitData suspends
 * while this snapshot is live, and the callers' collectLatest cancels it when a newer snapshot
 * arrives.
 */
package com.elsavik.ui.library.childFragment

import android.view.View
import androidx.paging.PagingData
import com.elsavik.R
import com.elsavik.data.model.product.Product

internal suspend fun LibraryChildFragment.submitProducts(data: PagingData<Product>) {
    binding.tvChildLibraryFragmentSearchQuery.visibility =
        if (viewModel.searchQuery.isNotEmpty()) View.VISIBLE
        else View.GONE
    binding.tvChildLibraryFragmentSearchQuery.text = String.format(
        resources.getString(R.string.show_result),
        viewModel.searchQuery
    )
    
    libraryAdapterPaging.submitData(data)
}
