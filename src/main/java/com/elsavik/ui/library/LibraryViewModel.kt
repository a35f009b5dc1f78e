/*
 * Exposes the user's library as two paged product streams, one for ebooks and one for audiobooks,
 * and wraps chapter, user and download repository calls for the UI. Creating the view model starts
 * both paged loads with an empty search and no local refresh. Each later search call cancels that
 * type's previous job and replaces its StateFlow value. Both loaders write the shared searchQuery
 * field, so it holds whichever search started last. Each LiveData-returning method builds a fresh
 * LiveData per call, so observers should keep the instance rather than call the method again.
 */
package com.elsavik.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.chapter.ChapterRepository
import com.elsavik.data.repository.download.DownloadRepository
import com.elsavik.data.repository.land.DetailBookRepository
import com.elsavik.data.repository.library.LibraryRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val libraryRepository: LibraryRepository,
    private val detailBookRepository: DetailBookRepository,
    private val chapterRepository: ChapterRepository,
    private val userRepository: UserRepository,
    private val downloadRepository: DownloadRepository
) : ViewModel() {
    var importingBookSpecs: ImportingBookSpecs? = null
    /**
     * Written by both the ebook and audio loader coroutines when they start, so it reflects the
     * latest search of either type, not one per type.
     */
    var searchQuery = ""

    /**
     * Null means no PagingData has arrived yet. Lazy creation makes the public property below
     * return this same flow instance.
     */
    private val _ebookProduct by lazy { MutableStateFlow<PagingData<Product>?>(null) }

    val ebookProduct: StateFlow<PagingData<Product>?> by lazy { _ebookProduct }

    private val _audioProduct by lazy { MutableStateFlow<PagingData<Product>?>(null) }

    val audioProduct: StateFlow<PagingData<Product>?> by lazy { _audioProduct }

    /**
     * Kept so a new search can cancel the running collection. Without that, an old and a new
     * collector could both write the same StateFlow.
     */
    private var ebookJob: Job? = null
    private var audioJob: Job? = null
    init {
        Timber.tag("library_products").d("init")
        getLibraryProductEbook(ProductTypeName.EBOOK_TYPE.typeName, "", false)
        getLibraryProductAudio(ProductTypeName.AUDIO_BOOK_TYPE.typeName, "", false)

    }

    /**
     * refreshLocalData is passed straight to the repository. searchText also becomes searchQuery
     * once the coroutine starts.
     */
    fun getLibraryProductEbook(type: String, searchText: String = "",refreshLocalData:Boolean) {
        ebookJob?.cancel()
        ebookJob = viewModelScope.launch {
            searchQuery = searchText
            // cachedIn(this) ties the paging cache to this launched coroutine. Each call cancels
            // the previous collector before starting a new one, so only the latest collector
            // writes to _ebookProduct.
            libraryRepository.getLibraryProduct(type, searchText, refreshLocalData).cachedIn(this).collectLatest {
                // The map wraps each page lazily, so the log line runs only when products are
                // actually consumed. Each product is returned unchanged.
                _ebookProduct.value = it.map { product ->
                    Timber.tag("productLibrary").d("getLibraryProductEbookProduct->${product.name}")
                    product
                }
            }
            // Reached only after the repository flow completes. While it keeps emitting, execution
            // stays inside collectLatest.
            Timber.tag("library_products").d("getLibraryProductEbook value view model->${ebookProduct.value}")
        }

    }

    /**
     * Has its own job, separate from ebookJob, so an audio search never cancels an ebook load or
     * the reverse.
     */
    fun getLibraryProductAudio(type: String, searchText: String = "",refreshLocalData:Boolean) {
        Timber.tag("searchLibrary").d("searchText view model->${searchText}")
        audioJob?.cancel()
        audioJob = viewModelScope.launch {
            searchQuery = searchText
            libraryRepository.getLibraryProduct(type, searchText, refreshLocalData).cachedIn(this).collectLatest {
                _audioProduct.value = it.map { product ->
                    Timber.tag("productLibrary").d("getLibraryProductAudioProduct->${product.name}")
                    product
                }
            }
        }

    }

    /**
     * emitSource forwards every emission of the repository flow while the returned LiveData is
     * active.
     */
    fun getEpubChapterById(productId: String): LiveData<Resource<Chapter>> = liveData {
        chapterRepository.getEpubProductChaptersById(productId).asLiveData().also { epub ->
            emitSource(epub)
        }
    }

    /**
     * Fire-and-forget in viewModelScope, so the save is cancelled if the view model is cleared
     * first.
     */
    fun setEbookRange() {
        viewModelScope.launch {
            detailBookRepository.saveRangeBook()
        }
    }

    /**
     * Removal progress and the resulting chapter list reach the observer as Resource states from
     * the repository flow.
     */
    fun removeFromLibrary(product: Product): LiveData<Resource<List<Chapter>>> = liveData {
        libraryRepository.getChapterProductForRemove(product).asLiveData().also { emitSource(it) }

    }

    fun removeFromChapters(product: Product): LiveData<Resource<List<Chapter>>> = liveData {
        libraryRepository.removeAllChapter(product).asLiveData().also { emitSource(it) }
    }

    fun getProductChapterById(productId: String): LiveData<Resource<List<Chapter>>> = liveData {
        chapterRepository.getAudioProductChaptersById(productId).asLiveData().also { chapter ->
            emitSource(chapter)
        }
    }

    /**
     * Emits one snapshot only. Later library changes are not pushed to this LiveData.
     */
    fun getLibraryProducts(): LiveData<List<Product>> = liveData {
        emit(libraryRepository.getLibraryProducts())
    }

    fun getAllChapter(): LiveData<List<Chapter>> = liveData {
        chapterRepository.getAllChapterNotSample().asLiveData().also { chap ->
            emitSource(chap)
        }
    }

    fun saveFragmentPayment(idFragment: String, productId: String?) {
        viewModelScope.launch {
            libraryRepository.saveFragmentPayment(idFragment, productId)
        }
    }


    fun getUserInfo(): LiveData<User?> = liveData {
        userRepository.getUserInfo().asLiveData().also { emitSource(it) }
    }

    /**
     * A single snapshot as well, unlike getAllPendingDownloadEbook, which keeps following its
     * flow.
     */
    fun getAllDownloadingEbook(): LiveData<DownloadsItems> = liveData {
        emit(downloadRepository.getAllDownloadingEbook())
    }

    fun addOrUpdateDownloadBook(downloadBody: DownloadBody) {
        viewModelScope.launch {
            downloadRepository.addOrUpdateDownloadBook(downloadBody)
        }
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, so the caller controls its
     * lifetime and cancellation.
     */
    suspend fun finishDownloadBook(productId: String) {
        downloadRepository.finishDownloadBook(productId)
    }

    fun removeDownloadBook(chapterId: String) {
        viewModelScope.launch {
            downloadRepository.removeDownloadBook(chapterId)
        }

    }

    fun getAllPendingDownloadEbook(): LiveData<List<DownloadBody>> = liveData {
        downloadRepository.getAllDownloadEbook().asLiveData().also { emitSource(it) }
    }

    /**
     * Takes the whole DownloadBody, while removeDownloadBook above removes by chapter id.
     */
    fun removeDownload(downloadBody: DownloadBody) {
        viewModelScope.launch {
            downloadRepository.removeDownload(downloadBody)
        }
    }
}
