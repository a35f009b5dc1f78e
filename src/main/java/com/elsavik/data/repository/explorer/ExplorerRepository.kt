/*
 * Declares paged product and metadata queries that emit Resource-wrapped HomeModel lists as flows,
 * plus an authentication check.
 */
package com.elsavik.data.repository.explorer

import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface ExplorerRepository {
    /**
     * Omitting filters passes an empty list; index is still required alongside pageSize and
     * pageIndex.
     */
    suspend fun getExplorerProducts(
        pageSize: Int,
        pageIndex: Int,
        type: String,
        homeModel: HomeModel,
        filters: List<SearchFilterX> = listOf(),
        index: Int
    ): Flow<Resource<List<HomeModel>>>

    fun checkAuthenticated(): Boolean

    suspend fun listsMetaData(type: String): Flow<Resource<List<HomeModel>>>
}
