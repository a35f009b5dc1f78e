/*
 * Declares one call that turns a page size, an optional type, a home model id and search filters
 * into a Flow of PagingData of Product.
 */
package com.elsavik.data.repository.productListRepository

import androidx.paging.PagingData

import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX

import kotlinx.coroutines.flow.Flow

interface ProductListRepository {
    fun getProductsPaging(
        pageSize: Int,
        type: String?,
        homeModelId: String,
        filters: List<SearchFilterX>
    ): Flow<PagingData<Product>>
}
