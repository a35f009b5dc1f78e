/*
 * Keeps reader bookmarks in step between the local databases and the remote bookmark API, in both
 * directions. The upload path collects the stream of unsynced local bookmarks and builds a request
 * body for each item from the shared device body. It marks a row as synced only after its API call
 * succeeds. The download path waits on the token stream for a logged-in, non-guest user, fetches
 * all remote bookmarks and keeps only those whose platform is "Android". It routes each one into a
 * PDF position, an EPUB position or a plain bookmark, then asks the highlight and position
 * repositories to refresh and remove duplicates.
 */
package com.elsavik.data.repository.bookMarkEpub

import com.elsavik.data.api.epubBookMark.ApiEpubBookmark
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao
import com.elsavik.data.model.bookMarkEpub.AddTextProductBookmarkBody
import com.elsavik.data.model.bookMarkEpub.EpubBookMark
import com.elsavik.data.model.pdf.PDFBookmark
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepository
import com.elsavik.data.repository.pdf.PdfPositionRepository
import com.elsavik.data.repository.positionEpub.EpubPositionRepository
import com.elsavik.utils.enums.product.ProductType
import com.elsavik.utils.error.CheckError
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import org.readium.r2.testapp.develop.model.product.EpubPosition
import org.readium.r2.testapp.domain.model.BookMark
import timber.log.Timber

/**
 * The upload loop and the download routing run on ioDispatcher, while the remote fetch in
 * getBookMarkWhenLoginUser runs on the caller's context.
 */
class BookMarkRepositoryEpubImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val apiEpubBookmark: ApiEpubBookmark,
    private val checkError: CheckError,
    private val mainDataBase: MainDataBase,
    private val highlightRepository: HighlightEpubRepository,
    private val epubPositionRepository: EpubPositionRepository,
    private val pdfPositionRepository: PdfPositionRepository,
    private val pdfBookmarkDao: PDFBookmarkDao,
    private val ioDispatcher: CoroutineDispatcher,

    ) : BookMarkRepositoryEpub {


    /**
     * The DAO is read once, at construction, and may be null; setLastPositionEpubInLocal returns
     * early in that case.
     */
    private val epubPositionDao = baseRepository.readiumDatabase.epubPositionDao()

    override suspend fun syncBookmarksLocalInApi() {
        // collect suspends for as long as the stream stays open, so this call does not return
        // after one pass. Equal consecutive lists are skipped, and an upstream error ends
        // collection silently.
        baseRepository.readiumDatabase.booksDao().getAllBookMarksNotSync().distinctUntilChanged().catch {}.collect {
            withContext(ioDispatcher) {
                for (item in it) {
                    Timber.tag("bookMark").d("syncBookmarksLocalInApi->$item")
                    // When baseBody is null, the item is skipped without a send and keeps its
                    // unsynced state.
                    baseRepository.baseBody?.run {
                        // The item id is passed twice, as text and as a number, and the platform
                        // is "Android", which is the same value the download filter keeps. A new
                        // random UUID is made on every send, so resending the same bookmark
                        // carries a different value in that field.
                        val body = AddTextProductBookmarkBody(
                            appInstanceId,
                            osName,
                            osVersion,
                            deviceModel,
                            item.creation,
                            item.id.toString(),
                            item.isDeleted,
                            false,
                            item.location,
                            item.locatorText,
                            "Android",
                            item.productId,
                            item.publicationId,
                            item.bookId,
                            item.resourceHref,
                            item.resourceIndex,
                            item.resourceTitle,
                            item.resourceType,
                            UUID.randomUUID().toString(),
                            item.id
                        )
                        sendBookmark(bookMark = item, addTextProductBookmarkBody = body)
                    }
                }

            }
        }
    }

    /**
     * The row is inserted only when no PDF bookmark with this uuid exists, so a server copy never
     * overwrites a local one. A null currentTime or bookmarkId becomes 0.
     */
    private suspend fun setLastPositionPdfInLocal(epubBookMark: EpubBookMark) {
        val post = pdfBookmarkDao.getPositionById(epubBookMark.uuid)
        if (post == null) {
            val book = PDFBookmark(
                id = epubBookMark.uuid,
                productId = epubBookMark.productId,
                position = epubBookMark.location,
                isSystemBookMark = true,
                isDelete = false,
                isSync = true,
                currentTime = epubBookMark.currentTime ?: 0,
                resourceTitle = epubBookMark.resourceTitle,
                resourceType = epubBookMark.resourceType,
                publicationId = epubBookMark.publicationId,
                bookmarkId = epubBookMark.bookmarkId ?: 0
            )
            Timber.tag("pdfBookMark").d("setLastPositionPdfInLocal->${book.currentTime} ${book.resourceTitle}")
            pdfBookmarkDao.add(book)
        }
    }

    /**
     * The server location becomes progression and locatorText becomes identifier. Nullable fields
     * pass through unchanged, and the row is written only if no position with this uuid exists.
     */
    private suspend fun setLastPositionEpubInLocal(epubBookMark: EpubBookMark) {
        if (epubPositionDao == null) return
        val post = epubPositionDao.getPositionById(epubBookMark.uuid)
        if (post == null) {
            val book = EpubPosition(
                id = epubBookMark.uuid,
                progression = epubBookMark.location,
                identifier = epubBookMark.locatorText,
                href = epubBookMark.resourceHref,
                type = epubBookMark.resourceType,
                title = epubBookMark.resourceTitle,
                publicationId = epubBookMark.publicationId,
                readerBookId = epubBookMark.readerBookId,
                currentTime = epubBookMark.currentTime,
                bookId = epubBookMark.bookmarkId,
                productId = epubBookMark.productId,
                isDelete = false,
                isSync = true
            )
            epubPositionDao.add(book)
        }
    }


    /**
     * This loads every local bookmark and skips the insert when one already matches both productId
     * and uuid.
     */
    private suspend fun setBookMarkInLocal(epubBookMark: EpubBookMark) {
        val bookMarks = baseRepository.readiumDatabase.booksDao().getAllBookMarks()
        val isExit = bookMarks.any { it.productId==epubBookMark.productId  && it.uuid == epubBookMark.uuid }
        if (isExit) return
        // bookmarkIdStr must hold a decimal number; toLong throws otherwise, and nothing in this
        // method catches that.
        val bookMark = BookMark(
            id = epubBookMark.bookmarkIdStr.toLong(),
            creation = epubBookMark.currentTime,
            bookId = epubBookMark.readerBookId,
            publicationId = epubBookMark.publicationId,
            resourceIndex = epubBookMark.resourceIndex,
            resourceHref = epubBookMark.resourceHref,
            resourceType = epubBookMark.resourceType,
            resourceTitle = epubBookMark.resourceTitle,
            location = epubBookMark.location,
            locatorText = epubBookMark.locatorText,
            sync = false,
            isSystemBookmark = epubBookMark.isSystemBookmark,
            productId = epubBookMark.productId,
            uuid = epubBookMark.uuid,
        )
        baseRepository.readiumDatabase.booksDao().insertBookmark(bookMark)
    }

    /**
     * A failure is only logged, so the row stays unsynced and can be sent again on a later
     * emission of the unsynced stream.
     */
    override suspend fun sendBookmark(addTextProductBookmarkBody: AddTextProductBookmarkBody, bookMark: BookMark) {
        runCatching {
            apiEpubBookmark.insertUpdateEpubBookBookmark(baseRepository.token, addTextProductBookmarkBody)
        }.onSuccess {
            Timber.tag("bookMark").d("sendBookmark->$it")

            // apply sets sync on the caller's object itself before the update is written.
            baseRepository.readiumDatabase.booksDao().updateBookMark(bookMark.apply { sync = true })

        }.onFailure {
            val error = checkError.checkThrowableErrorType(it)
            Timber.tag("errorBookmarkEpub").d("error Insert->$error")
        }

    }

    override suspend fun getBookMarkWhenLoginUser() {
        // Each emission from the token stream that passes the checks below starts a full download.
        mainDataBase.tokenDao().getTokenStream().catch {}.collect { tokenEntity ->
            if (tokenEntity == null) return@collect
            // isGuest != false also rejects a null isGuest, so only an explicit non-guest with a
            // non-empty token proceeds.
            if (tokenEntity.token.isNullOrEmpty() || tokenEntity.isGuest != false) return@collect
            val getPositions = runCatching { apiEpubBookmark.getAllEpubBookMarks(baseRepository.token) }
            getPositions.onSuccess {
                withContext(ioDispatcher) {
                    val filterBookMarkAnndroid = it.bookmarks.filter { it1 -> it1.platform == "Android" }
                    filterBookMarkAnndroid.forEach { epubBookMark ->
                        if (epubBookMark.isSystemBookmark) {
                            // Only a resourceType equal to the PDF type's text counts as PDF; any
                            // other value, including null, is treated as EPUB.
                            if (epubBookMark.resourceType == ProductType.PDF.type.toString()) {
                                setLastPositionPdfInLocal(epubBookMark)
                            } else {
                                setLastPositionEpubInLocal(epubBookMark)
                            }
                        } else {
                            setBookMarkInLocal(epubBookMark)
                        }
                    }
                    // These calls run after every remote bookmark has been routed, so the
                    // duplicate cleanup sees the positions inserted above.
                    highlightRepository.getHighlight()
                    epubPositionRepository.removeDuplicatePosition()
                    pdfPositionRepository.removeDuplicatePosition()
                }
            }
            // Fetch errors are logged and nothing is written locally for this emission.
            getPositions.onFailure {
                val error = checkError.checkThrowableErrorType(it)
                Timber.tag("errorBookmarkEpub").d("error Insert->$error")
            }
        }
    }
}
