/*
 * Runs a product search as two paged queries, one filtered to ebooks and one to audiobooks, and
 * exposes each result stream as a StateFlow for the UI. searchProduct cancels any previous search,
 * resets both flows to null, then starts one parent job with a child coroutine per product type.
 * Each child reads the repository's paging flow and copies every snapshot into its own state flow.
 */
package com.elsavik.ui.search.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch
import com.elsavik.data.repository.search.SearchRepository
import com.elsavik.utils.enums.product.ProductTypeName
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(private val searchRepository: SearchRepository) :
    ViewModel() {

    /**
     * Null means no results yet; clearSearch sets it, and each page snapshot from the ebook query
     * replaces it.
     */
    private val _ebookProducts by lazy { MutableStateFlow<PagingData<Product>?>(null) }
    val ebookProducts: StateFlow<PagingData<Product>?> = _ebookProducts

    private val _audioProducts by lazy { MutableStateFlow<PagingData<Product>?>(null) }
    val audioProduct: StateFlow<PagingData<Product>?> = _audioProducts

    /**
     * Read only when searchProduct starts its queries, so it must be set before that call;
     * changing it later does not affect a running search.
     */
    var searchQuery = ""
    var isFirstLoadingEbook = true
    var isFirstLoadingAudio = true

    /**
     * Parent of both per-type collectors; cancelling it stops both children and drops their cached
     * pages.
     */
    private var searchJob: Job? = null

    fun searchProduct(
        searchSpecificIds: ArrayList<String>? = null,
        sortSearches: ArrayList<SortSearch>? = null,
        specificAttributeName: String? = null
    ) {
        // Cancelling before clearing keeps an old collector from writing stale pages after the
        // flows are reset.
        searchJob?.cancel()
        clearSearch()
        searchJob = viewModelScope.launch {
            launch {
                // cachedIn(this) ties the page cache to this child coroutine, so it lasts until
                // the child is cancelled by the next search or along with viewModelScope.
                val ebookStream = searchRepository.getSearchProduct(
                    searchQuery,
                    arrayListOf(SearchFilterX.EBOOK_FILTER_TYPE()),
                    searchSpecificIds,
                    sortSearches,
                    specificAttributeName,
                    ProductTypeName.EBOOK_TYPE.typeName
                )
                    .cachedIn(this)
                ebookStream.collectLatest {
                    _ebookProducts.value = it
                }
            }
            // Runs alongside the ebook child, so either type's results may arrive first.
            launch {
                val audioStream = searchRepository.getSearchProduct(
                    searchQuery,
                    arrayListOf(SearchFilterX.AUDIO_FILTER_TYPE()),
                    searchSpecificIds,
                    sortSearches,
                    specificAttributeName,
                    ProductTypeName.AUDIO_BOOK_TYPE.typeName
                )
                    .cachedIn(this)
                audioStream.collectLatest {
                    _audioProducts.value = it
                }
            }
        }
    }

    /**
     * Observers see null until the next page snapshot arrives.
     */
    fun clearSearch() {
        _audioProducts.value = null
        _ebookProducts.value = null
    }
}
