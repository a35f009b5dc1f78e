/*
 * Loads search results page by page for Paging. load builds a SearchBody from the query, the
 * filters, the specific ids, the sort order and the device fields for the requested page. It then
 * calls the search API and returns the products with the keys of the neighbouring pages.
 * getRefreshKey picks the page to reload around the current anchor position. A failure during a
 * load is turned into LoadResult.Error.
 */
package com.elsavik.data.paging.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elsavik.data.api.search.SearchApi
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.search.SearchBody
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch

/**
 * This is the index of the first page, and it is the only page whose prevKey is null.
 */
private const val START_PAGE_INDEX = 0

/**
 * Pages of a search, by page index from 0. A page shorter than pageSize is the last one.
 */
class SearchPagingSource(
    private val searchApi: SearchApi,
    private val token: String?,
    private val pageSize: Int,
    private val query: String,
    private val filters: ArrayList<SearchFilterX>?,
    private val searchSpecificIds: ArrayList<String>?,
    private val sortSearches: ArrayList<SortSearch>?,
    private val baseBodyWithPageSize: BaseBodyWithPageSize?,
    private val specificAttributeName: String?,
    private val classType: String
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: START_PAGE_INDEX
        return try {
            // The body is built only when baseBodyWithPageSize is present. Otherwise search
            // receives a null body.
            val body = baseBodyWithPageSize?.let {
                SearchBody(
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    pageIndex = page,
                    pageSize = pageSize,
                    query = query,
                    filters = filters,
                    searchSpecificIds = searchSpecificIds,
                    sortSearches = sortSearches,
                    searchSpecificName = specificAttributeName,
                    productType = classType
                )
            }
            // A null product list counts as empty. Any page with fewer than pageSize items,
            // including an empty page, gets no next key.
            val products = searchApi.search(token, body).products ?: emptyList()
            // With pageSize 10, page 2 holding 10 items gets keys 1 and 3. The same page holding 4
            // items gets keys 1 and null.
            LoadResult.Page(
                data = products,
                prevKey = if (page == START_PAGE_INDEX) null else page - 1,
                nextKey = if (products.size < pageSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * prevKey plus 1, or otherwise nextKey minus 1, gives the index of the page nearest the
     * anchor. The result is null while nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let {
            it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
        }
}
