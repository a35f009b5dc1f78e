/*
 * Serves a product's chapters from the local chapter store and downloads them from the chapter API
 * only when the store has none. getChapterProduct builds a request from the device fields on
 * baseRepository, fetches the chapter list, stamps each chapter with the product id and inserts
 * them through chapterDao, then reports the outcome as Resource values. The six lookup methods
 * each query the DAO first and return a hit directly. On a miss they collect getChapterProduct and
 * query the DAO again after it succeeds. Each lookup flow emits its own Loading first and drops
 * the one from the download, so callers see Loading only once.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.api.chapter.ChapterApi
import com.elsavik.data.database.dao.chapter.ChapterDao
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.chapter.ChapterBody
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChapterRepositoryImpl @Inject constructor(
    internal val baseRepository: BaseRepository,
    private val chapterApi: ChapterApi,
    internal val chapterDao: ChapterDao,
    private val checkError: CheckError
) : ChapterRepository {
    /**
     * Message for the PDF/epub sample lookup and the PDF sample lookup when a product still has no
     * sample after a download. It is built lazily, once per repository instance.
     */
    internal val errorNotSample by lazy { "این کتاب دارای نمونه نمی باشد!!!" }
    /**
     * A getter, so the text is read from baseRepository on every use rather than fixed at
     * construction.
     */
    private val error_general get() = baseRepository.errorProcess

    /** The exception's text as a result message. */
    private fun Exception.build(): ResultMessage =
        ResultMessageImpl(resultMessages = listOf(ResultMessages(message = message)))
    /**
     * Emits Loading, then one Success(true) or one Error. The Boolean carries no data, so callers
     * read the stored chapters back from the DAO.
     */
    override suspend fun getChapterProduct(productId: String) = flow<Resource<Boolean>> {
        emit(Resource.Loading())
        // When baseRepository has no baseBody, body stays null and is passed to the API that way.
        val body = baseRepository.baseBody?.let {
            ChapterBody(
                appInstanceId = it.appInstanceId,
                osName = it.osName,
                osVersion = it.osVersion,
                deviceModel = it.deviceModel,
                productId = productId
            )
        }
        // Request failures reach the collector as an Error carrying checkError's message, not as
        // an exception. The chapters are stamped with productId because the lookups below query
        // the DAO by that id.
        runCatching {
            chapterApi.getProductContentsById(baseRepository.token, body).chapters
        }.onSuccess { chapters ->
            chapterDao.insert(chapters.map { it.also { it.productId = productId } })
            // Waits 100 ms after the insert before reporting success, and the collector stays
            // suspended for that time.
            delay(100)
            emit(Resource.Success(true))
        }.onFailure { t ->
            emit(Resource.Error(checkError.checkThrowableErrorType(t)))
        }

    }

    /**
     * Returns the DAO result directly, with no network fallback.
     */
    override suspend fun getAllChapterNotSample() = chapterDao.getAllNotSample()
    override suspend fun removeChapterProduct(productId: String) {
        // Once these rows are gone, a lookup for this product finds nothing locally and falls back
        // to a download.
        chapterDao.removeAllProduct(productId = productId)
    }


    /**
     * Example: the first call for an unstored product emits Loading, then Success with the chapter
     * from the second DAO query. A later call emits Loading, then Success from the first query.
     */
    override suspend fun getEpubProductChaptersById(productId: String) = flow<Resource<Chapter>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getEpubOrPdfChapter(productId)
        if (localChapter != null) {
            emit(Resource.Success(localChapter))
        } else {
            // This catch handles exceptions that runCatching does not cover, such as those from
            // building the body or from the DAO insert, and turns them into the general error.
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        // Drops the download's own Loading, since this flow already emitted one.
                        return@collect
                    }
                    is Resource.Success -> {
                        // Re-reads after the insert. A download can succeed yet contain no chapter
                        // of this kind, which ends in the general error.
                        val chapter = chapterDao.getEpubOrPdfChapter(productId)
                        if (chapter != null) {
                            emit(Resource.Success(chapter))
                        } else {
                            emit(Resource.Error(Exception(error_general).build()))
                        }
                    }
                    is Resource.Error -> {
                        // Passes on the message that checkError produced in getChapterProduct.
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }

    /**
     * Same local-first fallback as the epub lookup, but with the sample query.
     */
    override suspend fun getEpubORPdfSampleChaptersById(productId: String) = flow<Resource<Chapter>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getEpubOrPdfSampleChapter(productId)
        if (localChapter != null) {
            emit(Resource.Success(localChapter))
        } else {
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        return@collect
                    }
                    is Resource.Success -> {
                        val chapter = chapterDao.getEpubOrPdfSampleChapter(productId)
                        if (chapter != null) {
                            emit(Resource.Success(chapter))
                        } else {
                            // Here a successful download without a sample is reported as
                            // errorNotSample rather than the general error.
                            emit(Resource.Error(Exception(errorNotSample).build()))
                        }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }

    /**
     * An empty list counts as a miss just like null, so an empty stored list also triggers a
     * download.
     */
    override suspend fun getAudioProductChaptersById(productId: String) = flow<Resource<List<Chapter>>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getAllAudioChapter(productId)
        if (!localChapter.isNullOrEmpty()) {
            emit(Resource.Success(localChapter))
        } else {
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect() { result ->
                when (result) {
                    is Resource.Loading -> {
                        return@collect
                    }
                    is Resource.Success -> {
                        // This local shadows the collected result. If the list is still empty
                        // after the download, the flow ends in the general error.
                        val result = chapterDao.getAllAudioChapter(productId)
                        if (!result.isNullOrEmpty()) {
                            emit(Resource.Success(result))
                        } else {
                            emit(Resource.Error(Exception(error_general).build()))
                        }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }

    /**
     * Unlike the PDF sample lookups, a sample still missing after the download is reported with
     * the general error, not errorNotSample.
     */
    override suspend fun getAudioProductChapterSampleById(productId: String) = flow<Resource<Chapter>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getAudioChapterSample(productId)
        if (localChapter != null) {
            emit(Resource.Success(localChapter))
        } else {
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect() { result ->
                when (result) {
                    is Resource.Loading -> {
                        return@collect
                    }
                    is Resource.Success -> {
                        val result = chapterDao.getAudioChapterSample(productId)
                        if (result != null) {
                            emit(Resource.Success(result))
                        } else {
                            emit(Resource.Error(Exception(error_general).build()))
                        }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }

    /**
     * A miss after the download is reported as errorNotSample.
     */
    override suspend fun getPdfSampleChapterByProductId(productId: String) = flow<Resource<Chapter>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getPdfSample(productId)
        if (localChapter != null) {
            emit(Resource.Success(localChapter))
        } else {
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect() { result ->
                when (result) {
                    is Resource.Loading -> {
                        return@collect
                    }
                    is Resource.Success -> {
                        val result = chapterDao.getPdfSample(productId)
                        if (result != null) {
                            emit(Resource.Success(result))
                        } else {
                            emit(Resource.Error(Exception(errorNotSample).build()))
                        }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }

    /**
     * A miss after the download is reported with the general error.
     */
    override suspend fun getPdfChapterByProductId(productId: String) = flow<Resource<Chapter>> {
        emit(Resource.Loading())
        val localChapter = chapterDao.getPdf(productId)
        if (localChapter != null) {
            emit(Resource.Success(localChapter))
        } else {
            getChapterProduct(productId).catch {
                emit(Resource.Error(Exception(error_general).build()))
            }.collect() { result ->
                when (result) {
                    is Resource.Loading -> {
                        return@collect
                    }
                    is Resource.Success -> {
                        val result = chapterDao.getPdf(productId)
                        if (result != null) {
                            emit(Resource.Success(result))
                        } else {
                            emit(Resource.Error(Exception(error_general).build()))
                        }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(result.message))
                    }
                }
            }
        }
    }
}
