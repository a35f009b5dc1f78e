/*
 * Backs a book detail screen by turning repository calls for book, author, chapter, review, user
 * and download data into values a UI can observe. Most read methods wrap a repository Flow in a
 * liveData builder with emitSource. Each call therefore builds a fresh LiveData whose collection
 * runs only while it has an active observer. Writes such as range syncing, logging, payment
 * fragments and download bookkeeping run as fire-and-forget coroutines in viewModelScope, which
 * cancels them when the ViewModel is cleared. Author data is the one result pushed into a shared
 * field, specificationBook, instead of being returned.
 */
package com.elsavik.ui.detailBook.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.elsavik.data.model.author.AuthorResults
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.chapter.ChapterRepository
import com.elsavik.data.repository.download.DownloadRepository
import com.elsavik.data.repository.land.DetailBookRepository
import com.elsavik.data.repository.review.ReviewRepository
import com.elsavik.data.repository.systemLog.SystemLogRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.event.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and supplies all six repositories through the injected constructor.
 */
@HiltViewModel
class DetailBookViewModel @Inject constructor(
    private val detailBookRepository: DetailBookRepository,
    private val chapterRepository: ChapterRepository,
    private val systemLogRepository: SystemLogRepository,
    private val userRepository: UserRepository,
    private val reviewRepository: ReviewRepository,
    private val downloadRepository: DownloadRepository
) : ViewModel() {
    /**
     * Only getPublisherBook writes this. Observers get the read-only view below.
     */
    private val _specificationBook = MutableLiveData<Resource<AuthorResults>>()
    val specificationBook: LiveData<Resource<AuthorResults>> = _specificationBook

    /**
     * Each call launches its own collection into the same field, so with overlapping calls
     * observers see whichever emission arrived last.
     */
    fun getPublisherBook(publisherId: String?, authorId: String?) {
        viewModelScope.launch {
            // The empty catch ends collection silently on an upstream exception, and observers
            // keep whatever value they last had.
            detailBookRepository.getAuthor(publisherId, authorId)
                .catch {
                    // errors from the author request are ignored
                }
                .collect {
                    Timber.tag("asyncRequestBook").d("getPublisherBook collect")
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    _specificationBook.value = it
                }
        }
    }
    fun getProductPdfSample(productId: String) = liveData {
        emitSource(chapterRepository.getPdfSampleChapterByProductId(productId).asLiveData())
    }
    fun getProductPdf(productId: String) = liveData {
        emitSource(chapterRepository.getPdfChapterByProductId(productId).asLiveData())
    }

    var importingBookSpecs:ImportingBookSpecs?=null
    /**
     * Emits a single result from a suspend call rather than a stream, so later download changes
     * are not reflected until the method is called again.
     */
    fun getAllDownloadingEbook() = liveData {
        emit(downloadRepository.getAllDownloadingEbook())
    }

    fun getProductByLink(link: String) = liveData {
        emitSource(detailBookRepository.getBookByLink(link).asLiveData())
    }

    /**
     * With no argument this syncs the sample range. Passing false asks the repository for the
     * non-sample range.
     */
    fun syncSampleRange(isSample: Boolean = true) {
        viewModelScope.launch {
            detailBookRepository.syncRange(isSample = isSample)
        }
    }

    fun isHaveRange(isSample: Boolean) = liveData {
        emitSource(detailBookRepository.checkHaveSampleItemInDataBase(isSample).asLiveData())
    }

    /**
     * All arguments are forwarded by name unchanged, and nothing is returned to the caller.
     */
    fun logSystemAction(
        action: String?,
        actionCode: Int?,
        actionTimeInUnixMilliseconds: Long?,
        controller: String?,
        entityId: String?,
        entityName: String?,
        ignoreEntity: Boolean
    ) {
        viewModelScope.launch {
            systemLogRepository.logSystemActions(
                action = action,
                actionCode = actionCode,
                actionTimeInUnixMilliseconds = actionTimeInUnixMilliseconds,
                controller = controller,
                entityId = entityId,
                entityName = entityName,
                ignoreEntity = ignoreEntity,
            )
        }
    }

    fun getProduct(id: String) = liveData {
        emitSource(detailBookRepository.getBookById(id).asLiveData())
    }

    fun saveFragmentPayment(idFragment: String, productId: String?) {
        viewModelScope.launch {
            detailBookRepository.saveFragmentPayment(idFragment, productId)
        }
    }

    /**
     * The add runs inside the liveData builder, so it starts only once the returned LiveData is
     * observed.
     */
    fun addToLibrary(product: Product) = liveData {
        emitSource(detailBookRepository.addToLibrary(product).asLiveData())
    }

    fun getSampleChapterById(productId: String) = liveData {
        emitSource(chapterRepository.getEpubORPdfSampleChaptersById(productId).asLiveData())
    }

    fun finishDownloadBook(productId: String) {
        viewModelScope.launch {
            downloadRepository.finishDownloadBook(productId = productId)
        }
    }

    fun getAudioProductSample(productId: String) = liveData {
        emitSource(chapterRepository.getAudioProductChapterSampleById(productId).asLiveData())
    }

    fun getProductReview(productId: String) = liveData {
        emitSource(reviewRepository.getReviews(productId).asLiveData())
    }

    fun getUserInfo() = liveData {
        emitSource(userRepository.getUserInfo().asLiveData())

    }

    fun getEpubChapterById(productId: String) = liveData {
        emitSource(chapterRepository.getEpubProductChaptersById(productId).asLiveData())
    }

    /**
     * Fire-and-forget. The caller gets no result or error from this write.
     */
    fun addOrUpdateDownloadBook(downloadBody: DownloadBody) {
        viewModelScope.launch {
            downloadRepository.addOrUpdateDownloadBook(downloadBody)
        }
    }
}
