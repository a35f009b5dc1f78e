/*
 * Adapts a pull-based search to Paging: each load asks the listener for the next batch, with Unit
 * as the only key. Pages therefore come strictly in order and cannot be reloaded from a position.
 */
package org.readium.r2.testapp.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.services.search.SearchException
import org.readium.r2.shared.util.Try

/**
 * Pages of search results, each read from the current search iterator through [listener].
 */
class SearchPagingSource(
    private val listener: Listener
) : PagingSource<Unit, Locator>() {

    interface Listener {
        suspend fun next(): Try<LocatorCollection?, SearchException>
    }

    /**
     * Every page uses the same Unit key, which has to be allowed to repeat.
     */
    override val keyReuseSupported: Boolean get() = true

    /**
     * A refresh starts over with a null key rather than from the current position.
     */
    override fun getRefreshKey(state: PagingState<Unit, Locator>): Unit? = null

    override suspend fun load(params: LoadParams<Unit>): LoadResult<Unit, Locator> {
        val result = listener.next()
        val exception = result.exceptionOrNull()
        if (exception != null) return LoadResult.Error(exception)
        val page = result.getOrNull()
        // A null batch ends paging with an empty last page, while a non-null batch asks for
        // another page even if it has no locators.
        return LoadResult.Page(
            data = page?.locators ?: emptyList(),
            prevKey = null,
            nextKey = if (page == null) null else Unit
        )
    }
}
