package com.elsavik.ui.productList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.productListRepository.ProductListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

private const val PAGE_SIZE = 20

/**
 * Pages the products of one home or explorer list ("see all"); the type travels as its own field,
 * so no filter is added.
 */
@HiltViewModel
class ViewModelProductsList @Inject constructor(
    private val productListRepository: ProductListRepository
) : ViewModel() {

    fun getProducts(modelId: String, type: String): Flow<PagingData<Product>> =
        productListRepository.getProductsPaging(PAGE_SIZE, type, modelId, emptyList())
            .cachedIn(viewModelScope)
}
