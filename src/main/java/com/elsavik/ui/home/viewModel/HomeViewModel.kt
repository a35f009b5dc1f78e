/*
 * Hilt-injected view model for a home screen. At creation it starts two collections from
 * homeRepository.listsMetaData at page 0, one for the ebook type and one for the audio book type,
 * and publishes each stream's Resource values into its own LiveData. The ebook stream also passes
 * through setHomeLibrary, which copies the entry whose featureType equals EntityType.LIBRARY.type
 * into a separate library LiveData. The remaining methods wrap repository calls for user info,
 * chapter removal, downloads, payment fragment data and notification permission, mostly as
 * liveData builders that mirror repository flows.
 */
package com.elsavik.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.model.url.UrlResponseModel
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.chapter.ChapterRepository
import com.elsavik.data.repository.download.DownloadRepository
import com.elsavik.data.repository.home.HomeRepository
import com.elsavik.data.repository.library.LibraryRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getErrorProcess

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val libraryRepository: LibraryRepository,
    private val chapterRepository: ChapterRepository,
    private val checkError: CheckError,
    private val downloadRepository: DownloadRepository,
) :
    ViewModel() {


    var importingBookSpecs: ImportingBookSpecs? = null

    /**
     * Library entry taken from the ebook stream. getHomeListEbook resets it to null at the start
     * of each load so that setHomeLibrary will accept a fresh value.
     */
    private val _homeProductsLibrary: MutableLiveData<Resource<HomeModel?>> by lazy {
        MutableLiveData()
    }

    val homeProductsLibrary: LiveData<Resource<HomeModel?>> by lazy {
        _homeProductsLibrary
    }

    private val _homeProductsEbook: MutableLiveData<Resource<List<HomeModel>>> by lazy {
        MutableLiveData()
    }

    val homeProductsEbook: LiveData<Resource<List<HomeModel>>> by lazy {
        _homeProductsEbook
    }

    private val _homeProductsAudio: MutableLiveData<Resource<List<HomeModel>>> by lazy {
        MutableLiveData()
    }

    val homeProductsAudio: LiveData<Resource<List<HomeModel>>> by lazy {
        _homeProductsAudio
    }

    val homeProductsType: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * The loads run once at construction. Each later call to sendRequestGetProducts launches two
     * more collections in viewModelScope.
     */
    init {
        sendRequestGetProducts()
    }

    fun sendRequestGetProducts() {
        getHomeListEbook()
        getHomeListAudio()
    }

    /**
     * Each call builds a new LiveData that mirrors the repository flow through emitSource, so it
     * only updates while it is observed.
     */
    fun getUserInfo(): LiveData<User?> {
        return liveData {
            val data = userRepository.getUserInfo().asLiveData()
            emitSource(data)
        }
    }

    private fun getHomeListEbook(
        type: String = ProductTypeName.EBOOK_TYPE.typeName,
        pageIndex: Int = 0,
    ) {
        viewModelScope.launch {
            // Clearing this value reopens the gate in setHomeLibrary. Without it, a library entry
            // from an earlier load would block every later update.
            _homeProductsLibrary.value = null
            Timber.tag("productType").d(type)
            homeRepository.listsMetaData(pageIndex, type)
                .catch {
                    _homeProductsEbook.value =
                        Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = getErrorProcess()))))
                }
                .collect {
                    Timber.tag("productType").d("collect->${it.data}")
                    Timber.tag("broadCast").d("getHomeListEbook")
                    // The library LiveData is set before the ebook LiveData, so its observers get
                    // each emission first.
                    setHomeLibrary(it)
                    _homeProductsEbook.value = it
                }
        }
    }

    // Only updates the library entry while no library data is held yet
    private fun setHomeLibrary(resource: Resource<List<HomeModel>>) {
        // let yields a Boolean whenever data is non-null, whatever its featureType. The expression
        // is null only when there is no value or its data is null, which covers Loading, Error, or
        // a Success without a library entry. For example, Loading then Success(list with entry)
        // writes Loading and then Success(entry), and any later Success is ignored until the next
        // reset.
        if (_homeProductsLibrary.value?.data?.let { it.featureType == EntityType.LIBRARY.type } == null) {
            when (resource) {
                is Resource.Loading -> {
                    _homeProductsLibrary.value = Resource.Loading()
                }

                is Resource.Success -> {
                    // find returns the first match or null. Success(null) leaves the gate open, so
                    // a later emission can still fill it.
                    val homeModel =
                        resource.data?.find { it.featureType == EntityType.LIBRARY.type }
                    Timber.tag("homeAdapter").d("setHomeLibrary->${homeModel?.featureType}")
                    _homeProductsLibrary.value = Resource.Success(homeModel)
                }

                is Resource.Error -> {
                    _homeProductsLibrary.value = Resource.Error(resource.message)
                }
            }
        }


    }

    /**
     * Same flow as the ebook load, but the library LiveData is never touched.
     */
    private fun getHomeListAudio(
        type: String = ProductTypeName.AUDIO_BOOK_TYPE.typeName,
        pageIndex: Int = 0,
    ) {
        viewModelScope.launch {
            Timber.tag("productType").d(type)
            homeRepository.listsMetaData(pageIndex, type)
                .catch {
                    _homeProductsAudio.value =
                        Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = getErrorProcess()))))
                }
                .collect {
                    Timber.tag("productType").d("collect->${it.data}")
                    _homeProductsAudio.value = it
                }
        }
    }

    /**
     * Observers then receive null and must handle it. Because the library value is null, the next
     * ebook emission refills it.
     */
    fun removeProducts() {
        _homeProductsEbook.value = null
        _homeProductsAudio.value = null
        _homeProductsLibrary.value = null
    }

    /**
     * Launched in viewModelScope, so the caller does not wait for it, and it is cancelled if the
     * view model is cleared.
     */
    fun removeFragmentPayment() {
        viewModelScope.launch {
            homeRepository.removeFragmentPayment()
        }
    }


    suspend fun getProductIdPayment(): String? {
        return homeRepository.getProductIdPayment()
    }

    fun removeFromLibrary(product: Product): LiveData<Resource<List<Chapter>>> {
        return liveData {
            val data = libraryRepository.getChapterProductForRemove(product).asLiveData()
            emitSource(data)
        }
    }

    fun removeFromChapters(product: Product): LiveData<Resource<List<Chapter>>> {
        return liveData {
            val data = libraryRepository.removeAllChapter(product).asLiveData()
            emitSource(data)
        }
    }

    suspend fun getFragmentPayment(): String? {
        return homeRepository.getFragmentPayment()
    }

    fun getAllChapter(): LiveData<List<Chapter>> {
        return liveData {
            val data = chapterRepository.getAllChapterNotSample().asLiveData()
            emitSource(data)
        }
    }


    /**
     * Loading is emitted first. After it comes exactly one Success with the response or one Error
     * whose type is mapped by checkError from the thrown exception.
     */
    fun getByUrl(link: String): LiveData<Resource<UrlResponseModel>> {
        return liveData {
            emit(Resource.Loading())
            kotlin.runCatching { homeRepository.getByUrl(link) }.apply {
                onSuccess {
                    emit(Resource.Success(it))
                }
                exceptionOrNull()?.let {
                    emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                }
            }
        }
    }

    fun checkAuthenticated(): Boolean {
        return homeRepository.checkAuthenticated()
    }

    /**
     * Emits one value fetched once, unlike the builders above that keep mirroring a flow. Later
     * download changes are not reflected.
     */
    fun getAllDownloadingEbook(): LiveData<DownloadsItems?> {
        return liveData {
            val data = downloadRepository.getAllDownloadingEbook()
            emit(data)
        }
    }

    /**
     * Fire-and-forget write that is cancelled with viewModelScope. finishDownloadBook below
     * suspends instead, so its caller supplies the scope and can wait for completion.
     */
    fun addOrUpdateDownloadBook(downloadBody: DownloadBody) {
        viewModelScope.launch {
            downloadRepository.addOrUpdateDownloadBook(downloadBody)
        }
    }

    suspend fun finishDownloadBook(productId: String) {
        downloadRepository.finishDownloadBook(productId)
    }

    fun removeDownloadBook(chapterId: String) {
        viewModelScope.launch {
            downloadRepository.removeDownloadBook(chapterId)
        }
    }

    fun getAllPendingDownload(): LiveData<List<DownloadBody>> {
        return liveData {
            val data = downloadRepository.getAllDownloadEbook().asLiveData()
            emitSource(data)
        }
    }

    /**
     * Runs synchronously on the caller's thread with no coroutine involved.
     */
    fun saveNotificationPermission(isSave: Boolean) {
         homeRepository.saveNotificationPermission(isSave)
    }

    fun isNotificationPermission(): Boolean {
        return homeRepository.isNotificationPermission()
    }

    /**
     * Mirrors the repository flow for the given productId as LiveData through emitSource.
     */
    fun getEpubChapterById(productId: String): LiveData<Resource<Chapter>> {
        return liveData {
            val data = chapterRepository.getEpubProductChaptersById(productId).asLiveData()
            emitSource(data)
        }

    }

}
