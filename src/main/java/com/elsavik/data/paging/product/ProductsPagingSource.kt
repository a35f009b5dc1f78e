/*
 * Loads a home list's products page by page for Paging. load turns the page key into a
 * HomeListContentBody, calls the home API and wraps the products with the keys of the neighbouring
 * pages. getRefreshKey finds the page to restart from after invalidation. A failure while loading
 * is returned as LoadResult.Error and does not propagate as a thrown exception.
 */
package com.elsavik.data.paging.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.home_browse.HomeListContentBody
import com.elsavik.data.model.searchFilter.SearchFilterX

private const val START_PAGE_INDEX = 0

/**
 * Pages of one home list (homeModelId), by page index from 0. A page shorter than pageSize is the
 * last one.
 */
class ProductsPagingSource(
    private val homeApi: HomeApi,
    private val token: String?,
    private val pageSize: Int,
    private val filters: List<SearchFilterX>,
    private val baseBodyWithPageSize: BaseBodyWithPageSize?,
    private val type: String?,
    private val homeModelId: String
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: START_PAGE_INDEX
        return try {
            // When baseBodyWithPageSize is null, body stays null and the API is called with a null
            // body.
            val body = baseBodyWithPageSize?.let {
                HomeListContentBody(
                    listId = homeModelId,
                    productType = type,
                    filters = filters,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    pageIndex = page,
                    pageSize = pageSize,
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel
                )
            }
            // If the products wrapper or its list is missing, the page is empty. An empty page
            // also ends paging, because 0 is below pageSize.
            val products = homeApi.getHomeListProductContentsRepo(token, body).products?.products
                ?: emptyList()
            // With pageSize 20, page 0 holding 20 items gives prevKey null and nextKey 1. Page 3
            // holding 7 items gives prevKey 2 and nextKey null.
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
     * Takes the page closest to the anchor and recovers that page's own index from a neighbouring
     * key. For example, prevKey 2 gives 3; if prevKey is null, nextKey 1 gives 0. Returns null
     * when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let {
            it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
        }
}
