/*
 * Declares the data contract for a product library: a paged product stream filtered by type and
 * search text, chapter lookup and removal reported through Resource flows, plus bulk listing,
 * display-order updates and saving a payment against a fragment id.
 */
package com.elsavik.data.repository.library

import androidx.paging.PagingData
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {

    fun getLibraryProduct(
        type: String,
        searchText: String,
        refreshLocalData: Boolean
    ): Flow<PagingData<Product>>

    suspend fun getChapterProductForRemove(product: Product): Flow<Resource<List<Chapter>>>
    /**
     * Emits the chapter list wrapped in Resource, so callers can observe state changes rather than
     * a single return value.
     */
    suspend fun removeAllChapter(product: Product): Flow<Resource<List<Chapter>>>
    suspend fun getLibraryProducts(): List<Product>
    suspend fun calculateForRemoveBook(products: ArrayList<Product>)
    suspend fun updateDisplayOrderBook(product: Product)
    /**
     * productId is nullable, so implementations must accept a payment saved with no product
     * attached.
     */
    suspend fun saveFragmentPayment(idFragment: String, productId: String?)
}
