/*
 * Drives ProductsPagingSource against a HomeApi built as a dynamic proxy and checks the keys of
 * the returned page and the request body sent. The proxy records every body into sent and answers
 * with count products, so each test chooses how many items come back. Loads run in runBlocking as
 * an Append with load size 2.
 */
package com.elsavik.data

import androidx.paging.PagingSource
import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSizeImpl
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductContent
import com.elsavik.data.model.product.home_browse.HomeListContentBody
import com.elsavik.data.model.product.home_browse.HomeListProductContentResponse
import com.elsavik.data.paging.product.ProductsPagingSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductsPagingTest {
    private val sent = mutableListOf<HomeListContentBody?>()

    /** A HomeApi whose list endpoint returns `count` products. */
    private fun homeApi(count: Int): HomeApi =
        Proxy.newProxyInstance(HomeApi::class.java.classLoader, arrayOf(HomeApi::class.java)) { _, method, args ->
            check(method.name == "getHomeListProductContentsRepo")
            // The proxy reads the request body from the method's second argument and records it
            // for the assertions.
            sent.add(args[1] as HomeListContentBody?)
            // Product ids run "p1" to "pcount"; a count of 0 would give an empty list.
            val products = ArrayList((1..count).map { Product(id = "p$it") })
            HomeListProductContentResponse("list", ProductContent(products, null))
        } as HomeApi

    private fun source(count: Int, type: String?) = ProductsPagingSource(
        homeApi(count), null, 2, emptyList(),
        BaseBodyWithPageSizeImpl("instance", "model", "android", "35", 0, 20), type, "list-id"
    )

    private fun load(source: ProductsPagingSource, key: Int?) = runBlocking {
        // A null key becomes 0. The cast throws if load returns anything other than a Page.
        source.load(PagingSource.LoadParams.Append(key ?: 0, 2, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun fullPageOpensTheNextOneAndShortPageEndsTheList() {
        // Asking for key 3 with two products back: the expected next key is 4 and the previous key
        // is 2.
        val full = load(source(2, "Ebook"), 3)
        assertEquals(4, full.nextKey)
        assertEquals(2, full.prevKey)
        assertEquals(3, sent.last()?.pageIndex)
        assertEquals("list-id", sent.last()?.listId)
        // At key 4, a reply of one product must leave nextKey null, which ends appending.
        assertNull(load(source(1, "Ebook"), 4).nextKey)
    }

    @Test
    fun missingTypeIsSentAsNullNotAsText() {
        load(source(2, null), 0)
        // A null type must reach the body as null, not as the text "null".
        assertNull(sent.last()?.productType)
    }
}
