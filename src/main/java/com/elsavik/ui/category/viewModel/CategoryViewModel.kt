/*
 * Loads the ebook and audiobook category lists when the view model is created and exposes each one
 * as LiveData of Resource. On request, it also runs paged product searches for both product types
 * and exposes the results as StateFlows of PagingData. Both getCategory and getProductsCategory
 * start two sibling coroutines, one per product type, so the two types load independently.
 * getProductsCategory cancels the previous search before starting a new one, so only the latest
 * query keeps publishing.
 */
package com.elsavik.ui.category.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elsavik.data.model.category.Category
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch
import com.elsavik.data.repository.category.CategoryRepository
import com.elsavik.data.repository.search.SearchRepository
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {

    //----------------FOR PARENT CATEGORY --------------
    var cateGoryName : String? = null
    val subCategory= MutableLiveData<ArrayList<Category>>()
    /**
     * Only getCategory writes this, by storing each Resource the repository emits for ebooks.
     */
    private val _categoryEbook: MutableLiveData<Resource<List<Category>>> by lazy {
        MutableLiveData<Resource<List<Category>>>()
    }
    val categoryEbook: LiveData<Resource<List<Category>>> by lazy { _categoryEbook }
    private val _categoryAudio: MutableLiveData<Resource<List<Category>>> by lazy {
        MutableLiveData<Resource<List<Category>>>()
    }
    val categoryAudio: LiveData<Resource<List<Category>>> by lazy { _categoryAudio }



    //----------------FOR CHILD CATEGORY OF SUB CATEGORY --------------
    var oldCategoryName : String = ""
    /**
     * This stays null until the first ebook search emits, so collectors have to ignore null.
     */
    private val _childCategoryEbook: MutableStateFlow<PagingData<Product>?> by lazy {
        MutableStateFlow<PagingData<Product>?>(null)
    }
    val childCategoryEbook: StateFlow<PagingData<Product>?> by lazy { _childCategoryEbook }

    private val _childCategoryAudio: MutableStateFlow<PagingData<Product>?> by lazy {
        MutableStateFlow<PagingData<Product>?>(null)
    }
    val childCategoryAudio: StateFlow<PagingData<Product>?> by lazy { _childCategoryAudio }

    /**
     * This is the parent of both search coroutines from the latest call. It is null before the
     * first search.
     */
    private var productsCategoryJob: Job? = null

    init {
        // Categories start loading at construction, and LiveData replays the latest value to
        // observers that attach later.
        getCategory()
    }

    fun getCategory() {
        viewModelScope.launch {
            // Each type runs in its own child coroutine, so a failure caught in one stream leaves
            // the other loading.
            launch {
                categoryRepository.getCategories(ProductTypeName.EBOOK_TYPE.typeName).catch {
                    // An upstream failure becomes an error with no payload and the flow ends, so
                    // nothing reloads until getCategory is called again.
                    _categoryEbook.value = Resource.Error(null)
                }.collect {
                    _categoryEbook.value = it
                }
            }
            launch {
                categoryRepository.getCategories(ProductTypeName.AUDIO_BOOK_TYPE.typeName).catch {
                    _categoryAudio.value = Resource.Error(null)
                }.collect {
                    _categoryAudio.value = it
                }
            }
        }
    }

    /**
     * The same query, filters, ids and sorts go to both searches, which differ only in classType.
     */
    fun getProductsCategory(
        query: String = "",
        filters: ArrayList<SearchFilterX>? = null,
        searchSpecificIds: ArrayList<String>? = ArrayList(),
        sortSearches: ArrayList<SortSearch>? = ArrayList(),
        specificAttributeName: String? = null
    ) {
        // Cancelling the old job also cancels its children and the paging caches scoped to them,
        // so results from an earlier query cannot overwrite newer ones.
        productsCategoryJob?.cancel()
        productsCategoryJob = viewModelScope.launch {
            launch {
                // cachedIn(this) scopes the paging cache to this child coroutine, so the cache
                // lives only as long as this search.
                searchRepository.getSearchProduct(
                    query = query,
                    filters = filters,
                    searchSpecificIds = searchSpecificIds,
                    sortSearches = sortSearches,
                    specificAttributeName = specificAttributeName,
                    classType = ProductTypeName.EBOOK_TYPE.typeName
                ).cachedIn(this).collectLatest {
                    Timber.tag("categoryChildPageFragment").d("getSearchProduct ebook")
                    // collectLatest abandons handling of an older PagingData when a newer one
                    // arrives, and each emission replaces the exposed value.
                    _childCategoryEbook.value = it
                }
            }

            launch {
                searchRepository.getSearchProduct(
                    query = query,
                    filters = filters,
                    searchSpecificIds = searchSpecificIds,
                    sortSearches = sortSearches,
                    specificAttributeName = specificAttributeName,
                    classType = ProductTypeName.AUDIO_BOOK_TYPE.typeName
                ).cachedIn(this).collectLatest {
                    Timber.tag("categoryChildPageFragment").d("getSearchProduct audio")
                    _childCategoryAudio.value = it
                }
            }
        }
    }
}
