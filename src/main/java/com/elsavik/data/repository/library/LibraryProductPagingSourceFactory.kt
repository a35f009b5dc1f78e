/*
 * Supplies a paging source of library products for one type, filtered by the repository's search
 * text and ordered by display order.
 */
package com.elsavik.data.repository.library

import androidx.paging.PagingSource

import com.elsavik.data.model.product.Product

import timber.log.Timber

internal class LibraryProductPagingSourceFactory(
    private val type: String,
    private val repositoryImpl: LibraryRepositoryImpl,
) {
    operator fun invoke(): PagingSource<Int, Product>{
        Timber.tag("productLibrary").d("getLibraryProductEbookRepoType->${type}")
        // searchTextRepo is read on each call, so every new source uses the current search.
        return repositoryImpl.libraryDao.getLibraryProductsSortDisplayOrder(
            type = type,
            searchQuery = repositoryImpl.searchTextRepo,
        )
    }
}
