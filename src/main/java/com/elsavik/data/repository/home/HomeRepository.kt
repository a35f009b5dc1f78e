/*
 * Declares home data access: paged product and metadata queries as Resource-wrapped flows, payment
 * identifiers to read and remove, URL lookup, a saved notification-permission flag and an
 * authentication check.
 */
package com.elsavik.data.repository.home

import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.url.UrlResponseModel
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    suspend fun getHomeProducts(
        pageSize: Int,
        pageIndex: Int,
        type: String,
        homeModel: HomeModel,
        filters: List<SearchFilterX> = listOf()
    ): Flow<Resource<List<HomeModel>>>

    /**
     * Both payment getters may return null, so callers must handle an absent value.
     */
    suspend fun getProductIdPayment(): String?

    suspend fun getFragmentPayment(): String?

    suspend fun getByUrl(link: String): UrlResponseModel
    fun isNotificationPermission(): Boolean
    fun saveNotificationPermission(isSave: Boolean)
    fun checkAuthenticated(): Boolean
    suspend fun listsMetaData(pageIndex: Int, type: String): Flow<Resource<List<HomeModel>>>
    suspend fun removeFragmentPayment()
}
