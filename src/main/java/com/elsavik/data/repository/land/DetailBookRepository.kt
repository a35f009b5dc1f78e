/*
 * Declares the contract for loading a book remotely or locally, fetching author data, saving
 * reading ranges and fragment payments, and managing the wishlist and library, with several
 * lookups returned as flows of Resource-wrapped results.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.author.AuthorResults
import com.elsavik.data.model.library.LibraryResultBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.model.wish.WishList
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.Flow

interface DetailBookRepository {
    suspend fun getBookById(id: String): Flow<Resource<Product>>
    suspend fun getBookByLink(link: String): Flow<Resource<Product>>
    /**
     * Unlike the remote lookups, this flow emits bare Product values with no Resource wrapper, and
     * it accepts a nullable body.
     */
    suspend fun getBookByLinkFromLocal(productBody: ProductBody?): Flow<Product>
    /**
     * All three parameters default to zero or false, so callers can pass only the fields they
     * need.
     */
    suspend fun saveRangeBook(
        showPercentage: Int = 0,
        isSample: Boolean = false,
        showParagraph: Int = 0
    )

    suspend fun getAuthor(publisherId: String?, authorId: String?): Flow<Resource<AuthorResults>>
    suspend fun saveFragmentPayment(idFragment: String, productId: String?)
    suspend fun addBook(product: Product)

    // wishlist
    suspend fun deleteFromWishList(productId: String): Flow<Resource<WishList>>
    suspend fun addToWishList(productId: String): Flow<Resource<WishList>>
    /**
     * Suspends and returns one page directly instead of streaming it.
     */
    suspend fun getWishList(pageIndex: Int, pageSize: Int): LibraryResultBody
    suspend fun updateWishList(productId: String, state: Boolean)

    /**
     * isSample defaults to true here, unlike the false default in saveRangeBook.
     */
    suspend fun syncRange(isSample:Boolean = true)

    suspend fun getValueSampleBook(
        isSample: Boolean = true
    )
   suspend fun addToLibrary(product: Product):Flow<Resource<Product>>

    /**
     * This is not a suspend function; it only builds a Flow, and the Boolean arrives when the flow
     * is collected.
     */
    fun checkHaveSampleItemInDataBase(isSample: Boolean): Flow<Boolean>
}
