/*
 * Implements search by calling the search API in two ways. searchFilter copies device fields from
 * baseRepository.baseBodyWithPageSize into a SearchBody with the caller's page and criteria, then
 * sends it with the stored token in one suspend call. getSearchProduct instead hands the same
 * criteria to a Pager, and the Pager's SearchPagingSource issues the page requests itself.
 */
package com.elsavik.data.repository.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elsavik.data.api.search.SearchApi
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.search.SearchBody
import com.elsavik.data.model.search.SearchResultBody
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch
import com.elsavik.data.paging.search.SearchPagingSource
import com.elsavik.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Used both as the Pager's page size and as the page size passed to each SearchPagingSource, so
 * the two values stay equal.
 */
private const val PAGE_SIZE = 50

class SearchRepositoryImpl @Inject constructor(
    private val searchApi: SearchApi,
    private val baseRepository: BaseRepository,

)  : SearchRepository {





    override suspend fun searchFilter(
        pageIndex: Int,
        pageSize: Int,
        query: String?,
        filters: ArrayList<SearchFilterX>?,
        searchSpecificIds: ArrayList<String>?,
        sortSearches: ArrayList<SortSearch>?,
        specificAttributeName: String?
    ): SearchResultBody {
        val baseBodyWithPageSize = baseRepository.baseBodyWithPageSize
        // If baseBodyWithPageSize is null, the let yields null and searchApi.search receives a
        // null body; otherwise the device fields are copied from it.
        val searchBody = baseBodyWithPageSize?.let {
            SearchBody(
                appInstanceId = it.appInstanceId,
                deviceModel = it.deviceModel,
                osName = it.osName,
                osVersion = it.osVersion,
                pageIndex,
                pageSize,
                query,
                filters,
                searchSpecificIds,
                sortSearches,
                specificAttributeName
            )
        }

        return searchApi.search(
            token = baseRepository.token, searchBody = searchBody
        )

    }
    override fun getSearchProduct(
        query: String,
        filters: ArrayList<SearchFilterX>?, searchSpecificIds: ArrayList<String>?,
        sortSearches: ArrayList<SortSearch>?,
        specificAttributeName: String?,
        classType: String
    ): Flow<PagingData<Product>> {
        Timber.tag("filter").d("getSearchProduct->$filters")
        Timber.tag("categoryChildPageFragment").d("getSearchProduct repo")
        // The factory lambda runs each time the Pager needs a new paging source, so
        // baseRepository.token and baseBodyWithPageSize are read again for every source rather
        // than once here; placeholders are turned off.
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                SearchPagingSource(
                    searchApi,
                    baseRepository.token,
                    PAGE_SIZE,
                    query = query,
                    filters,
                    searchSpecificIds,
                    sortSearches,
                    baseRepository.baseBodyWithPageSize,
                    specificAttributeName,
                    classType = classType
                )
            },
        ).flow
    }
}
