/*
 * Declares the search data contract: a one-shot suspend call that returns one result page for the
 * given page index, page size, query, filters, specific ids, sort order and attribute name, and a
 * paged Flow of products for the same criteria.
 */
package com.elsavik.data.repository.search

import androidx.paging.PagingData
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.search.SearchResultBody
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    suspend fun searchFilter(
        pageIndex: Int,
        pageSize: Int,
        query: String?,
        filters: ArrayList<SearchFilterX>?,
        searchSpecificIds: ArrayList<String>?,
        sortSearches: ArrayList<SortSearch>?,
        specificAttributeName: String?
    ): SearchResultBody



    /**
     * This call takes no page index or size because paging is handled for the caller, and it adds
     * a required class type.
     */
    fun getSearchProduct(
        query: String = "",
        filters: ArrayList<SearchFilterX>? = null,
        searchSpecificIds: ArrayList<String>? = null,
        sortSearches: ArrayList<SortSearch>? = null,
        specificAttributeName: String? = null,
        classType: String
    ): Flow<PagingData<Product>>


}
