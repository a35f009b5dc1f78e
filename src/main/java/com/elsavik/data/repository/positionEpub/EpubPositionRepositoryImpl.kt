/*
 * Keeps a local table of EPUB reading positions in step with a server bookmark API, using each
 * row's isSync and isDelete flags as a queue of pending work. syncLastPositionEpub and
 * syncPositionRemove collect DAO flows of unsynced rows and push each row through sendPosition or
 * removePosition. Those two set isSync to true only after the API call succeeds.
 * removeDuplicatePosition and removePosition(productId) only flag rows locally, so their deletions
 * reach the server once the removed-not-synced flow emits them. Every DAO access is a safe call on
 * a nullable field, so a null DAO turns each step into a no-op.
 */
package com.elsavik.data.repository.positionEpub

import com.elsavik.data.api.epubBookMark.ApiEpubBookmark
import com.elsavik.data.model.bookMarkEpub.AddTextProductBookmarkBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import org.readium.r2.testapp.db.EpubPositionDao
import org.readium.r2.testapp.develop.model.product.EpubPosition
import timber.log.Timber

class EpubPositionRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val apiEpubBookmark: ApiEpubBookmark,
    private val checkError: CheckError,
    private val ioDispatcher: CoroutineDispatcher
) : EpubPositionRepository {
    /**
     * Read once at construction from baseRepository.readiumDatabase. No code in this class
     * reassigns it.
     */
    private var epubPositionDao: EpubPositionDao? =
        baseRepository.readiumDatabase.epubPositionDao()

    override suspend fun syncLastPositionEpub() {
        // Each emission is a whole list of unsynced rows, and collect keeps suspending for as long
        // as the flow emits. The empty catch ends collection quietly on an upstream error.
        // distinctUntilChanged skips a list equal to the one before it.
        epubPositionDao?.getAllPositionNotSync()?.distinctUntilChanged()?.catch {

        }?.collect {
            withContext(ioDispatcher) {
                Timber.tag("extraPosition")
                    .d("syncLastPositionEpub getAllPositionNotSync ->${it}")
                for (epubPosition in it) {
                    // A row is handled only when isPositionNotSync returns non-null for its id. A
                    // null result skips the row.
                    if (epubPosition != null && epubPositionDao?.isPositionNotSync(epubPosition.id) != null) {
                        val lastPositionSent:EpubPosition? = epubPositionDao?.getLastPositionSync(epubPosition.productId)

                        // When the product already has a synced position, that row is flagged
                        // deleted and unsynced before the new one is sent, so syncPositionRemove
                        // later sends it with isDeleted true. Example: product A has synced row P1
                        // and new row P2; P1 becomes isDelete=true and isSync=false, then P2 is
                        // sent.
                        if (lastPositionSent != null) {

                            Timber.tag("extraPosition")
                                .d("syncLastPositionEpub lastPositionSent else async->${lastPositionSent}")
                            lastPositionSent.apply {
                                isDelete = true
                                isSync = false
                            }.let {
                                epubPositionDao?.update(it)
                            }
                            Timber.tag("extraPosition")
                                .d("syncLastPositionEpub epubPosition else ->$epubPosition")
                            sendPosition(epubPosition)
                        } else {
                            Timber.tag("extraPosition")
                                .d("syncLastPositionEpub lastPositionSent if->${lastPositionSent}")
                            sendPosition(epubPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent while baseRepository.baseBody is null, so the row stays unsynced. isDeleted
     * mirrors the row's own flag, while resourceIndex is fixed at 0 and isSystemBookMark at true.
     */
    private suspend fun sendPosition(epubPosition: EpubPosition) {
        baseRepository.baseBody?.let { baseBody ->
            val addTextProductBookmarkBody = epubPosition.let { position ->
                with(baseBody) {
                    AddTextProductBookmarkBody(
                        appInstanceId = appInstanceId,
                        osName = osName,
                        osVersion = osVersion,
                        deviceModel = deviceModel,
                        bookmarkCreatedInMilliseconds = position.currentTime,
                        bookmarkIdStr = position.bookId.toString(),
                        isDeleted = position.isDelete,
                        isSystemBookMark = true,
                        location = position.progression,
                        locatorText = position.identifier,
                        productId = position.productId,
                        publicationId = position.publicationId,
                        readerBookId = position.readerBookId,
                        resourceHref = position.href,
                        resourceIndex = 0L,
                        resourceTitle = position.title,
                        resourceType = position.type,
                        uuid = position.id,
                        bookmarkId = position.bookId
                    )
                }
            }
            addTextProductBookmarkBody.let {
                // On success the row is written back with isSync true, which takes it out of the
                // not-synced query. On failure the row is left unchanged and the error is only
                // logged, so it can be sent again when the flow next emits it.
                runCatching {
                    apiEpubBookmark.insertUpdateEpubBookBookmark(baseRepository.token, it)
                }.onSuccess {
                    Timber.tag("extraPosition").d("sendPosition before update")
                    epubPositionDao?.update(epubPosition.apply {
                        isSync = true
                    })
                    Timber.tag("extraPosition").d("sendPosition update1")

                }.onFailure {
                    val checkThrowableErrorType = checkError.checkThrowableErrorType(it)
                    Timber.tag("errorBookmarkEpub").d("error Insert->$checkThrowableErrorType")
                }
            }
        }
    }

    /**
     * Builds the same body as sendPosition, but isDeleted is always true whatever the row's own
     * flag says.
     */
    private suspend fun removePosition(epubPosition: EpubPosition) {

        baseRepository.baseBody?.let { baseBody ->

            val addTextProductBookmarkBody = epubPosition.let { position ->
                baseBody.run {
                    AddTextProductBookmarkBody(
                        appInstanceId = appInstanceId,
                        osName = osName,
                        osVersion = osVersion,
                        deviceModel = deviceModel,
                        bookmarkCreatedInMilliseconds = (position.currentTime),
                        bookmarkIdStr = (position.bookId.toString()),
                        isDeleted = true,
                        isSystemBookMark = true,
                        location = (position.progression),
                        locatorText = (position.identifier),
                        productId = (position.productId),
                        publicationId = (position.publicationId),
                        readerBookId = (position.readerBookId),
                        resourceHref = (position.href),
                        resourceIndex = 0L,
                        resourceTitle = (position.title),
                        resourceType = (position.type),
                        uuid = (position.id),
                        bookmarkId = (position.bookId)
                    )
                }
            }
            addTextProductBookmarkBody.let {
                runCatching {
                    apiEpubBookmark.insertUpdateEpubBookBookmark(baseRepository.token, it)
                }.onSuccess {
                    // Only isSync changes here, so isDelete stays true and the row remains marked
                    // deleted locally.
                    epubPositionDao?.update(epubPosition.apply {
                        isSync = true
                    })

                }.onFailure {
                    val messageError = checkError.checkThrowableErrorType(it)
                    Timber.tag("errorBookmarkEpub").d("error Insert->$messageError")
                }
            }
        }
    }

    /**
     * Runs entirely on ioDispatcher. For each product that has positions, every row except the
     * last one in the DAO's time ordering is flagged for deletion. Nothing is sent to the server
     * here.
     */
    override suspend fun removeDuplicatePosition() {
        withContext(ioDispatcher) {
            val productsHavePosition = epubPositionDao?.getProductsHavePosition()
            productsHavePosition?.let { listProductId ->
                if (listProductId.isNotEmpty())
                    for (productId in listProductId) {


                        val lastPositions = epubPositionDao?.getLastPositionOrderByTime(productId)

                        // every position except the most recent one is marked for removal
                        val extraPositions = lastPositions?.dropLast(1)

                        Timber.tag("extraPosition")
                            .d("removeDuplicatePosition lastPositions->${lastPositions?.size}")
                        Timber.tag("extraPosition")
                            .d("removeDuplicatePosition extraPositions->${extraPositions?.size}")
                        if (extraPositions != null && extraPositions.isNotEmpty()) {
                            for (epubPosition in extraPositions) {
                                if (epubPosition != null) {
                                    Timber.tag("extraPosition")
                                        .d("removeDuplicatePosition epubPosition->$epubPosition")
                                    // Setting isSync to false along with isDelete puts the row
                                    // into the removed-not-synced set that syncPositionRemove
                                    // pushes.
                                    epubPositionDao?.update(epubPosition.apply {
                                        isSync = false
                                        isDelete = true
                                    })
                                }
                            }
                        }
                    }
            }
        }
    }


    override suspend fun syncPositionRemove() {
        // Unlike syncLastPositionEpub, this runs in the caller's context without switching to
        // ioDispatcher. The empty catch ends collection quietly on an upstream error.
        epubPositionDao?.getPositionRemovedNotSync()?.distinctUntilChanged()?.catch { }?.collect {
            for (epubPosition in it) {
                // A row is removed only when isPositionRemovedNotSync returns non-null for its id.
                if (epubPosition != null && epubPositionDao?.isPositionRemovedNotSync(epubPosition.id) != null) {
                    removePosition(epubPosition)
                }
            }
        }
    }


    /**
     * Flags every position of the product as deleted and unsynced, and makes no network call. A
     * null list from getPosition skips the loop.
     */
    override suspend fun removePosition(productId: String) {
        epubPositionDao?.getPosition(productId)?.let { listPosition ->
            for (epubPosition in listPosition) {
                if (epubPosition != null)
                    epubPositionDao?.update(epubPosition.apply {
                        isDelete = true
                        isSync = false
                    })
            }
        }


    }
}
