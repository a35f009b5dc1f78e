/*
 * Repository behind a book detail screen. Each network action builds a request body from the
 * device fields held by BaseRepository and calls ProductApi, LibraryApi or KeyValueApi with the
 * stored token. On success it copies the result into the local database before reporting it. The
 * Resource flows emit Loading and then a Success or Error, with the error text produced by
 * CheckError, and book lookups fall back to local data when the call fails with an IOException.
 * syncRange fetches two sample-range keys and stores them, and getValueSampleBook then reads them
 * back and passes the parsed numbers to SampleBook.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.api.library.LibraryApi
import com.elsavik.data.api.product.ProductApi
import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.database.dao.library.LibraryDao
import com.elsavik.data.model.author.AuthorBody
import com.elsavik.data.model.author.AuthorResults
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.library.LibraryBody
import com.elsavik.data.model.library.LibraryResultBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.model.product.findWriter
import com.elsavik.data.model.wish.WishList
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.sampleBook.SampleBook
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * Token and base bodies are read from baseRepository inside each flow body, and the flows are
 * cold. A flow therefore uses the values baseRepository holds when it is collected, not when the
 * method was called.
 */
class DetailBookRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase,
    private val libraryDao: LibraryDao,
    val productApi: ProductApi,
    private val checkError: CheckError,
    val baseRepository: BaseRepository,
    private val sampleBook: SampleBook,
    private val keyValueApi: KeyValueApi,
    private val sharedPreferencesCustom: SharedPreferencesCustom,
    private val libraryApi: LibraryApi,
    private val ioDispatcher: CoroutineDispatcher
) : DetailBookRepository {
    /**
     * The flow emits Loading and then exactly one Success or Error.
     */
    override suspend fun addToLibrary(product: Product): Flow<Resource<Product>> {
        return flow {
            emit(Resource.Loading())
            // This body comes from baseBody, not from baseBodyWithPageSize. If baseRepository has
            // no body, libraryApi receives a null productBody.
            val baseBody = baseRepository.baseBody?.let {
                ProductBody(
                    productId = product.id,
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                )
            }
            // Any exception from the call becomes an Error emission, so the flow itself does not
            // end with that exception.
            runCatching {
                libraryApi.addToLibrary(
                    token = baseRepository.token, productBody = baseBody,
                )
            }.onSuccess {
                // The passed-in product is changed in place. The caller's instance also shows
                // existInLibrary true, and that same instance is written to the DAO and emitted.
                product.existInLibrary = true
                libraryDao.update(product)
                emit(
                    Resource.Success(
                        data = product
                    )
                )
            }.onFailure {
                emit(
                    Resource.Error(
                        message = checkError.checkThrowableErrorType(it)
                    )
                )
            }
        }
    }

    override suspend fun addToWishList(productId: String): Flow<Resource<WishList>> {
        return flow {
            emit(Resource.Loading())
            // Only the device fields are taken from baseBodyWithPageSize; its page values are not
            // copied into ProductBody.
            val baseBody = baseRepository.baseBodyWithPageSize?.let {
                ProductBody(
                    productId = productId,
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                )
            }
            runCatching {
                productApi.addToWishList(
                    token = baseRepository.token, productBody = baseBody,
                )
            }.onSuccess {
                // The local wish-list flag changes only after the server call returns, so a failed
                // request leaves the stored state as it was.
                updateWishList(productId, true)
                emit(Resource.Success(data = WishList(productId, true)))
            }.onFailure {
                emit(Resource.Error(message = checkError.checkThrowableErrorType(it)))
            }
        }
    }

    /**
     * Both wish-list actions use this, with true after an add and false after a delete.
     */
    override suspend fun updateWishList(productId: String, state: Boolean) {
        mainDataBase.bookDao().updateWishList(productId, state)
    }

    /**
     * Same shape as addToWishList, but it calls deleteFromWishList and stores false.
     */
    override suspend fun deleteFromWishList(productId: String): Flow<Resource<WishList>> {
        return flow {
            emit(Resource.Loading())
            val baseBody = baseRepository.baseBodyWithPageSize?.let {
                ProductBody(
                    productId = productId,
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                )
            }
            runCatching {
                productApi.deleteFromWishList(
                    token = baseRepository.token, productBody = baseBody
                )
            }.onSuccess {
                updateWishList(productId, false)
                emit(Resource.Success(data = WishList(productId, false)))
            }.onFailure {
                emit(Resource.Error(message = checkError.checkThrowableErrorType(it)))
            }
        }
    }

    override suspend fun getAuthor(
        publisherId: String?,
        authorId: String?
    ): Flow<Resource<AuthorResults>> {
        return flow {
            emit(Resource.Loading())
            Timber.tag("asyncRequestBook").d("getAuthor loading")
            // The two bodies differ only in specificationId: the author id for the writer request
            // and the publisher id for the publisher request. Either id may be null, and both
            // bodies share the same page index and size.
            val baseBodyAuthor = baseRepository.baseBodyWithPageSize?.let {
                AuthorBody(
                    appInstanceId = it.appInstanceId,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    deviceModel = it.deviceModel,
                    specificationId = authorId,
                    pageIndex = it.pageIndex,
                    pageSize = it.pageSize
                )
            }
            val baseBodyPublisher = baseRepository.baseBodyWithPageSize?.let {
                AuthorBody(
                    appInstanceId = it.appInstanceId,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    deviceModel = it.deviceModel,
                    specificationId = publisherId,
                    pageIndex = it.pageIndex,
                    pageSize = it.pageSize
                )
            }

            // Both requests start before either is awaited, so they run at the same time on
            // ioDispatcher. Awaiting the author first only orders the log lines, not the network
            // calls.
            val getAuthor = CoroutineScope(ioDispatcher).async {
                productApi.getAuthorById(
                    token = baseRepository.token,
                    authorBody = baseBodyAuthor
                )
            }
            val getPublisher = CoroutineScope(ioDispatcher).async {
                productApi.getPublisherById(
                    token = baseRepository.token,
                    authorBody = baseBodyPublisher
                )
            }

            // An exception from either await lands in a catch block, so one failed request gives
            // an Error with no partial result. The two catch branches emit the same message and
            // differ only in their log text.
            try {
                val responseAuthor = getAuthor.await()
                Timber.tag("asyncRequestBook").d("getAuthor try responseAuthor")
                val responsePublisher = getPublisher.await()
                Timber.tag("asyncRequestBook").d("getAuthor try responsePublisher")

                emit(
                    Resource.Success(
                        AuthorResults(
                            publisher = responsePublisher,
                            writer = responseAuthor
                        )
                    )
                )
            } catch (e: IOException) {
                Timber.tag("asyncRequestBook").d("getAuthor catch IOException")
                emit(Resource.Error(message = checkError.checkThrowableErrorType(e)))
            } catch (e: Exception) {
                Timber.tag("asyncRequestBook").d("getAuthor catch Exception")
                emit(Resource.Error(message = checkError.checkThrowableErrorType(e)))
            }
        }
    }

    override suspend fun getBookByLink(link: String): Flow<Resource<Product>> {
        return flow {
            emit(Resource.Loading())
            val baseBody = baseRepository.baseBodyWithPageSize?.let {
                // The lookup key in this body is link rather than productId.
                ProductBody(
                    productId = "",
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    link = link
                )
            }
            runCatching {
                productApi.getProductByLink(
                    token = baseRepository.token, productBody = baseBody
                )
            }.onSuccess {
                // The fetched product is inserted locally before Success is emitted. A later
                // offline call for the same link can then find it through getBookByLinkFromLocal.
                addBook(it)
                emit(Resource.Success(data = it))
            }.onFailure {
                when (it) {
                    // offline: fall back to the locally stored book
                    is IOException -> {
                        // The local flow is collected inside this flow: each product it emits
                        // becomes another Success, and an error from it becomes an Error. The
                        // collector can therefore receive more than one result.
                        getBookByLinkFromLocal(baseBody)
                            .catch { error ->
                                this@flow.emit(Resource.Error(message = checkError.checkThrowableErrorType(error)))
                            }
                            .collect { product ->
                                emit(Resource.Success(data = product))
                            }
                    }

                    else -> {
                        emit(Resource.Error(message = checkError.checkThrowableErrorType(it)))
                    }
                }
            }
        }
    }

    override suspend fun getBookByLinkFromLocal(productBody: ProductBody?): Flow<Product> {
        // Passes the body's link to the book DAO's link query.
        return mainDataBase.bookDao().getBookByLink(productBody?.link.toString())
    }

    override suspend fun addBook(product: Product) {
        mainDataBase.bookDao().insert(product)
    }

    /**
     * Unlike the Flow methods, this calls the API directly and lets exceptions reach the caller.
     * Page index and size come from the arguments, while the device fields come from
     * baseBodyWithPageSize.
     */
    override suspend fun getWishList(pageIndex: Int, pageSize: Int): LibraryResultBody {
        val baseBody = baseRepository.baseBodyWithPageSize?.let {
            LibraryBody(
                appInstanceId = it.appInstanceId,
                deviceModel = it.deviceModel,
                osName = it.osName,
                osVersion = it.osVersion,
                pageIndex = pageIndex,
                pageSize = pageSize
            )
        }
        return productApi.getWishList(
            token = baseRepository.token, libraryBody = baseBody
        )
    }

    /**
     * Keys are requested one after another. A failed request is dropped with no error and only
     * successful values are saved, then whatever values are stored are read back and applied.
     */
    override suspend fun syncRange(isSample: Boolean) {
        val keys =
            listOf(KeyName.EPUB_SAMPLE_PERCENT.key, KeyName.EPUB_SAMPLE_CHAPTERS.key)

        keys.forEach {
            val keyValueRequest = baseRepository.baseBody?.let { baseBody ->
                KeyValueRequest(
                    appInstanceId = baseBody.appInstanceId,
                    deviceModel = baseBody.deviceModel,
                    osName = baseBody.osName,
                    osVersion = baseBody.osVersion,
                    messageKey = it
                )
            }
            runCatching {
                keyValueApi.getValueOfKey(
                    token = baseRepository.token, keyValueRequest = keyValueRequest
                )
            }.onSuccess { keyValue ->
                // store the fetched key value locally
                mainDataBase.keyValueDao().addKeyValue(keyValue)
            }
        }
        getValueSampleBook(isSample = isSample)
    }

    /**
     * For each list the stream emits, the two sample keys are found by exact key match, and
     * saveRangeBook runs only when both are present. Example: percent "30" and chapters "x" give
     * showPercentage 30 and showParagraph 0, because a value that toIntOrNull cannot parse becomes
     * 0.
     */
    override suspend fun getValueSampleBook(isSample: Boolean) {
        // The empty catch swallows errors from the key-value stream, so such an error ends the
        // call without saving anything.
        mainDataBase.keyValueDao().getKeyValuesStream().catch {
        }.collect {
            val valueEpubSamplePercentage =
                it.firstOrNull { item ->
                    item.key.equals(KeyName.EPUB_SAMPLE_PERCENT.key)
                }?.value
            val valueEpubSampleChapters =
                it.firstOrNull { item ->
                    item.key.equals(KeyName.EPUB_SAMPLE_CHAPTERS.key)
                }?.value
            if (valueEpubSamplePercentage != null && valueEpubSampleChapters != null) {
                saveRangeBook(
                    showPercentage = valueEpubSamplePercentage.toIntOrNull() ?: 0,
                    isSample = isSample,
                    showParagraph = valueEpubSampleChapters.toIntOrNull() ?: 0
                )
            }
        }
    }

    override suspend fun saveRangeBook(
        showPercentage: Int,
        isSample: Boolean,
        showParagraph: Int
    ) {
        // The three values are handed to SampleBook unchanged; this repository keeps no range
        // state of its own.
        sampleBook.saveRangeBook(
            showPercentage = showPercentage, isSample = isSample, showParagraph = showParagraph
        )
    }

    /**
     * This is not a suspend function: the returned flow reads the key-value stream only when
     * collected. A stream error emits false instead of failing the flow.
     */
    override fun checkHaveSampleItemInDataBase(isSample: Boolean): Flow<Boolean> {
        return flow {
            mainDataBase.keyValueDao().getKeyValuesStream().catch {
                this@flow.emit(false)
            }.collect { keyValues ->
                // A sample needs both the sample percent and the sample chapters values.
                emitSampleAvailability(this, keyValues)
            }
        }
    }

    override suspend fun saveFragmentPayment(idFragment: String, productId: String?) {
        // Stores which payment screen and product were last opened, using the given idFragment and
        // productId, which may be null.
        sharedPreferencesCustom.saveFragmentPayment(
            idFragment = idFragment, productId = productId
        )
    }

    override suspend fun getBookById(id: String): Flow<Resource<Product>> {
        return flow {
            emit(Resource.Loading())
            val baseBody = baseRepository.baseBody?.let {
                ProductBody(
                    productId = id,
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion
                )
            }
            // When baseRepository has no base body, nothing runs after Loading and the flow
            // completes with neither Success nor Error.
            baseBody?.let { el ->
                runCatching {
                    productApi.getProductById(
                        token = baseRepository.token, productBody = el
                    )
                }.onSuccess {
                    // The fetched product is merged with the stored row first, and the emitted
                    // value is then read back from the DAO by id. It therefore carries the merged
                    // author, library and display-order fields rather than the raw response.
                    addBookInLocal(it)
                    val response = mainDataBase.bookDao().getBookById(id = it.id)
                    emit(Resource.Success(data = response))
                }.onFailure {
                    when (it) {
                        // offline: fall back to the locally stored book
                        is IOException -> {
                            // The offline lookup goes through baseRepository, and null products
                            // are skipped. A missing local copy therefore produces no Success or
                            // Error.
                            baseRepository.getBookByIdOffline(productBody = el)
                                .catch { error ->
                                    this@flow.emit(Resource.Error(message = checkError.checkThrowableErrorType(error)))
                                }
                                .collect { product ->
                                    product?.let { emit(Resource.Success(data = it)) }
                                }
                        }

                        else -> {
                            emit(Resource.Error(message = checkError.checkThrowableErrorType(it)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps local fields when a server copy is written over the stored row: existInLibrary and
     * displayOrder come from the existing row whenever one exists. The author comes from the
     * writer attribute when there is one. Example: a stored row with existInLibrary true and
     * displayOrder 3, plus a response with a writer value, is saved with true and 3 and the new
     * writer as author.
     */
    suspend fun addBookInLocal(product: Product) {
        val getProduct = mainDataBase.bookDao().getBookById(product.id)
        // findWriter may return null and its value may be null; either case counts as having no
        // writer.
        val getAuthor = product.findWriter().let {
            it?.value
        }
        // without a writer attribute, keep the author already stored locally
        if (getAuthor != null) {
            product.author = getAuthor
        } else {
            getProduct?.let {
                product.author = it.author
            }
        }
        getProduct?.let {
            product.existInLibrary = it.existInLibrary
            product.displayOrder = it.displayOrder
        }
        // With no stored row, the product is inserted as the server returned it, apart from the
        // author taken from the writer attribute.
        mainDataBase.bookDao().insert(product)
    }


}
