/*
 * Manages the user's product library: removing a product on the server and locally, paging library
 * products, and matching local library entries against a list from the server. Paging runs through
 * a Pager whose remote mediator is a LibraryPagingSource fed by libraryApi and the DAOs, while the
 * page source comes from LibraryProductPagingSourceFactory. Chapter removal is handed to helpers
 * in the same package, which reach the internal DAOs and chapterRepository through this instance.
 * Every Flow returned here is cold, so no network or database work starts until it is collected.
 */
package com.elsavik.data.repository.library

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elsavik.data.api.library.LibraryApi
import com.elsavik.data.database.dao.download.DownloadDao
import com.elsavik.data.database.dao.library.LibraryDao
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao
import com.elsavik.data.database.dao.product.ProductDao
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.paging.library.LibraryPagingSource
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.chapter.ChapterRepository
import com.elsavik.network.StringResult
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

private const val MAX_PAGING_SIZE = 30

class LibraryRepositoryImpl @Inject constructor(
    private var libraryApi: LibraryApi,
    internal val baseRepository: BaseRepository,
    internal val libraryDao: LibraryDao,
    private val remoteKeyDao: RemoteKeyDao,

    private val bookDao: ProductDao,
    internal val downloadDao: DownloadDao,
    private val checkError: CheckError,
    internal val chapterRepository: ChapterRepository,

    private val sharedPreferencesCustom: SharedPreferencesCustom
) : LibraryRepository {

    /**
     * Overwritten on each getLibraryProduct call before the mediator is built, so it holds only
     * the most recent search text.
     */
    internal var searchTextRepo: String = ""

    /**
     * The flow builder defers the work: ChapterProductRemoveFlow runs once per collection and
     * emits through this flow's collector.
     */
    override suspend fun getChapterProductForRemove(product: Product): Flow<Resource<List<Chapter>>> =
        flow { ChapterProductRemoveFlow(product, this@LibraryRepositoryImpl)(this) }

    /**
     * removeAllChapterFlow emits into this builder's collector, starting with Resource.Loading.
     */
    override suspend fun removeAllChapter(product: Product): Flow<Resource<List<Chapter>>> =
        flow { removeAllChapterFlow(product, this) }

    suspend fun removeFromLibrary(product: Product): Flow<Resource<StringResult>> {
        return flow {
            // A null baseBody makes the flow complete without emitting anything, not even an
            // error, so collectors must handle a silent empty completion.
            val baseBody =
                baseRepository.baseBody?.run {
                    ProductBody(
                        productId = product.id,
                        appInstanceId = appInstanceId,
                        deviceModel = deviceModel,
                        osName = osName,
                        osVersion = osVersion
                    )
                }
                    ?: return@flow

            // Wrapping the call means an API exception becomes a Resource.Error emission instead
            // of ending the flow with an exception.
            val result = runCatching {
                libraryApi.deleteFromLibrary(baseRepository.token, baseBody)
            }

            // Local cleanup runs before the emission, so collectors see the downloads and library
            // flag already updated. A null response body still triggers the cleanup but emits
            // nothing.
            result.onSuccess {
                downloadDao.removeDownloadByProductId(product.id)
                removeBookFromLocalLibrary(product)
                it?.let { stringResult -> emit(Resource.Success(stringResult)) }
            }

            result.onFailure {
                val errorBody =
                    checkError.checkThrowableErrorType(it)
                emit(Resource.Error(errorBody))
            }

        }
    }

    /**
     * Changes the passed instance in place, so the caller's Product also reads existInLibrary =
     * false afterwards.
     */
    private suspend fun removeBookFromLocalLibrary(book: Product) {
        /*update local*/
        book.existInLibrary = false
        bookDao.update(book)
    }

    /**
     * Each call builds a new Pager and mediator. Both the Paging config and the mediator ask for
     * 30 items per page, and placeholders are off, so the list grows only by loaded items.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getLibraryProduct(
        type: String,
        searchText: String,
        refreshLocalData: Boolean
    ): Flow<PagingData<Product>> {
        Timber.tag("productLibrary").d("getLibraryProductEbookRepo before->")
        searchTextRepo = searchText
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false
            ),
            remoteMediator = LibraryPagingSource(
                libraryApi = libraryApi,
                baseRepository = baseRepository,
                searchText = searchTextRepo,
                remoteKeyDao = remoteKeyDao,
                libraryDao = libraryDao,
                refreshLocalData = refreshLocalData,
                pageSize = 30,
                productType = type
            ),
            pagingSourceFactory = { LibraryProductPagingSourceFactory(type, this)() }

        )
            .flow
    }

    /**
     * Marks as removed every local library product whose id is missing from apiProduts. For
     * example, local ids A, B, C and API ids A, C update only B. An empty API list marks all local
     * entries, and each local product scans the whole API list.
     */
    override suspend fun calculateForRemoveBook(apiProduts: ArrayList<Product>) {
        val localList = libraryDao.getLibraryProductList()
        for (product in localList) {
            /*Check ID*/
            apiProduts.firstOrNull { it.id == product.id } ?: run {
                removeBookFromLocalLibrary(product)
            }
        }
    }

    override suspend fun updateDisplayOrderBook(newProduct: Product) {
    }

    override suspend fun saveFragmentPayment(idFragment: String, productId: String?) {
        sharedPreferencesCustom.saveFragmentPayment(idFragment, productId)
    }

    /**
     * Reads the local database only; no network call is made.
     */
    override suspend fun getLibraryProducts(): List<Product> {
        return libraryDao.getLibraryProductList()
    }

}
