/*
 * Builds a Paging Pager whose pages come from ProductsPagingSource over HomeApi. It passes through
 * the caller's page size, type, home model id and filters, together with the token and
 * baseBodyWithPageSize from BaseRepository.
 */
package com.elsavik.data.repository.productListRepository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.paging.product.ProductsPagingSource
import com.elsavik.data.repository.base.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class ProductListRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi,
    private val baseRepository: BaseRepository
) : ProductListRepository {
    override fun getProductsPaging(
        pageSize: Int,
        type: String?,
        homeModelId: String,
        filters: List<SearchFilterX>
    ): Flow<PagingData<Product>> {
        Timber.tag("filter").d("getSearchProduct->$filters")
        // With placeholders off, collected lists hold only loaded items. The factory lambda runs
        // for each new PagingSource, so the token and baseBodyWithPageSize are read again after an
        // invalidation rather than only once here.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                ProductsPagingSource(
                    homeApi,
                    baseRepository.token,
                    pageSize,
                    filters,
                    baseRepository.baseBodyWithPageSize,
                    type,
                    homeModelId
                )
            }
        )
            .flow
    }
}
