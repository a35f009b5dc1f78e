/*
 * Stores PDF reading positions per product in a local table and uploads them to the bookmark API,
 * tracking progress with each row's isSync and isDelete flags. insertBookMark records the latest
 * position as an unsynced row. syncLastPositionPdf uploads unsynced rows and flags the product's
 * previously synced row for removal. removeDuplicatePosition flags all but the newest synced row
 * per product for removal, and syncPositionRemove uploads those removals. A row is marked synced
 * only after its API call succeeds, so a failed or skipped upload leaves it queued for the next
 * emission of the DAO flows.
 */
package com.elsavik.data.repository.pdf

import com.elsavik.data.api.epubBookMark.ApiEpubBookmark
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao
import com.elsavik.data.model.bookMarkEpub.AddTextProductBookmarkBody
import com.elsavik.data.model.pdf.PDFBookmark
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.enums.product.ProductType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

class PdfPositionRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    val pdfBookmarkDao: PDFBookmarkDao,
    private val apiEpubBookmark: ApiEpubBookmark,
    private val ioDispatcher: CoroutineDispatcher
) : PdfPositionRepository {
    /**
     * Repeated saves before a sync reuse the last unsynced row and only overwrite its position and
     * time, so the table does not grow with every page turn. A new row, with uuid as its id, is
     * built only when the product has no unsynced row. Both cases are written through add.
     */
    override suspend fun insertBookMark(
        productId: String,
        productName: String,
        position: String,
        uuid: String,
        author: String,
        currentTime: Long,
        bookmarkId: Long
    ) {
        Timber.tag("pdfPosition").d("insertBookMark->pdf repo")

        pdfBookmarkDao.getLastPositionNotSyncOrderByTime(productId)
            .let {
                var pdfBookMark: PDFBookmark? = null
                // A null list is treated the same as an empty one. Which row comes last depends on
                // the order returned by the DAO query.
                if (!it.isNullOrEmpty()) {
                    pdfBookMark = it.last()
                    pdfBookMark?.position = position
                    pdfBookMark?.currentTime = currentTime
                } else {
                    pdfBookMark = PDFBookmark(
                        id = uuid,
                        productId = productId,
                        position = position,
                        currentTime = currentTime,
                        resourceTitle = productName,
                        resourceType = ProductType.PDF.type.toString(),
                        publicationId = author,
                        bookmarkId = bookmarkId
                    )
                }
                Timber.tag("pdfPosition").d("insertBookMark->pdf repo before let")


                pdfBookMark?.let {
                    Timber.tag("pdfPosition").d("insertBookMark->pdf repo let")
                    pdfBookmarkDao.add(it)
                }
            }
    }

    /**
     * Suspends while collecting the unsynced-rows flow and returns only when that flow completes
     * or the coroutine is cancelled, so the caller should launch it in its own coroutine. The
     * empty catch ends collection quietly on an upstream error.
     */
    override suspend fun syncLastPositionPdf() {
        // distinctUntilChanged drops an emission equal to the previous list, so a re-emission that
        // changes nothing is not uploaded again.
        pdfBookmarkDao.getAllPositionNotSync().distinctUntilChanged()
            .catch { }
            .collect {
                withContext(ioDispatcher) {
                    Timber.tag("extraPositionPdf").d("syncLastPositionPdf getAllPositionNotSync ->$it")

                    it.forEach { pdfBookmark ->
                        pdfBookmark?.let {
                            // Each row is checked again by id before upload, because an earlier
                            // iteration or another collector may already have synced it since the
                            // list was emitted. A null result skips the row.
                            pdfBookmarkDao.isPositionNotSync(it.id).let {
                                Timber.tag("extraPositionPdf")
                                    .d("syncLastPositionPdf havePosition -> $it")
                                it?.let {
                                    // The product's current synced row, if any, is set to isDelete
                                    // true and isSync false. That puts it in the
                                    // removed-but-unsynced set handled by syncPositionRemove. The
                                    // new row is uploaded whether or not such a row existed.
                                    pdfBookmarkDao.getLastPositionSync(pdfBookmark.productId)
                                        .let { removePosition ->
                                            if (removePosition != null) {
                                                Timber.tag("extraPositionPdf")
                                                    .d("syncLastPositionPdf removePosition ->$removePosition")
                                                removePosition.isDelete = true
                                                removePosition.isSync = false
                                                pdfBookmarkDao.update(removePosition)
                                                Timber.tag("extraPositionPdf")
                                                    .d("syncLastPositionPdf isSuccessRemove 2 ->$pdfBookmark")
                                                addProductBookmark(pdfBookmark)
                                            } else {
                                                Timber.tag("extraPositionPdf")
                                                    .d("syncLastPositionPdf else ->$pdfBookmark")
                                                addProductBookmark(pdfBookmark)
                                            }
                                        }

                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Suspends like syncLastPositionPdf, collecting rows that are flagged for removal but not yet
     * synced. Each row is re-checked by id before removePosition is called, so a row synced in the
     * meantime is not sent twice.
     */
    override suspend fun syncPositionRemove() {
        pdfBookmarkDao.getPositionRemovedNotSync().distinctUntilChanged()
            .catch { }
            .collect {
                it.forEach { pdfBookmark ->
                    pdfBookmark?.let {
                        pdfBookmarkDao.isPositionRemovedNotSync(it.id).let {
                            if (it != null) {
                                removePosition(pdfBookmark)
                            }
                        }
                    }
                }


            }
    }

    /**
     * Sends the row with the third and fourth boolean arguments both set to true, whereas
     * addProductBookmark passes the row's own isDelete as the third. If baseBody is null, nothing
     * is sent and the row stays queued.
     */
    private suspend fun removePosition(pdfBookmark: PDFBookmark) {
        baseRepository.baseBody?.let {

            val osVersion = it.osVersion
            val appInstanceId = it.appInstanceId
            val deviceModel = it.deviceModel
            val osName = it.osName


            val addTextProductBookmarkBody = AddTextProductBookmarkBody(
                appInstanceId,
                osName,
                osVersion,
                deviceModel,
                pdfBookmark.currentTime,
                pdfBookmark.id,
                true,
                true,
                pdfBookmark.position,
                "",
                "Android",
                pdfBookmark.productId,
                pdfBookmark.publicationId,
                0L,
                "",
                0L,
                pdfBookmark.resourceTitle,
                pdfBookmark.resourceType,
                pdfBookmark.id,
                pdfBookmark.bookmarkId,
            )

            // runCatching turns any exception from the API call into a failed result, so a network
            // error leaves the row unsynced instead of ending the collection.
            runCatching {
                apiEpubBookmark.insertUpdateEpubBookBookmark(
                    baseRepository.token,
                    addTextProductBookmarkBody
                )
            }.let {
                if (it.isSuccess) {
                    Timber.tag("extraPositionPdf").d("syncLastPositionPdf isSuccessRemove ->$pdfBookmark")
                    // Setting isSync to true takes the row out of the removed-but-unsynced set.
                    // That stops later emissions from sending the same removal again.
                    pdfBookmark.isSync = true
                    pdfBookmark.isDelete = true
                    pdfBookmarkDao.update(pdfBookmark)
                }
            }
        }
    }

    /**
     * Uploads a position row using the device fields from baseBody. Unlike removePosition, it
     * passes the row's own isDelete flag, so the same path can send a row either as live or as
     * removed.
     */
    private suspend fun addProductBookmark(
        pdfBookmark: PDFBookmark
    ) {
        baseRepository.baseBody?.let {

            val osVersion = it.osVersion
            val appInstanceId = it.appInstanceId
            val deviceModel = it.deviceModel
            val osName = it.osName


            val addTextProductBookmarkBody = AddTextProductBookmarkBody(
                appInstanceId,
                osName,
                osVersion,
                deviceModel,
                pdfBookmark.currentTime,
                pdfBookmark.id,
                pdfBookmark.isDelete,
                true,
                pdfBookmark.position,
                "",
                "Android",
                pdfBookmark.productId,
                pdfBookmark.publicationId,
                0L,
                "",
                0L,
                pdfBookmark.resourceTitle,
                pdfBookmark.resourceType,
                pdfBookmark.id,
                pdfBookmark.bookmarkId,
            )

            runCatching {
                apiEpubBookmark.insertUpdateEpubBookBookmark(
                    baseRepository.token,
                    addTextProductBookmarkBody
                )
            }.let {
                // The row is flagged synced only on success, so a failed upload stays in the
                // unsynced list and is retried on the next flow emission.
                if (it.isSuccess) {
                    Timber.tag("extraPositionPdf").d("addProductBookmark update-> 1")
                    pdfBookmark.isSync = true
                    pdfBookmarkDao.update(pdfBookmark)
                    Timber.tag("extraPositionPdf").d("addProductBookmark update-> 2")

                }
            }

        }


    }

    /**
     * For each product with positions, every synced row except the last in the list is flagged
     * isDelete true and isSync false. For example, three rows A, B and C produce A and B flagged,
     * while C is kept. A list with one row or no rows flags nothing, because dropLast(1) then
     * returns an empty list. A null product list skips the whole pass.
     */
    override suspend fun removeDuplicatePosition() {
        withContext(ioDispatcher) {
            val products = pdfBookmarkDao.getProductsHavePosition()
            products?.forEach { productId ->

                pdfBookmarkDao.getLastPositionSyncOrderByTime(productId).let {
                    val lastPosition = it
                    // every position except the newest one is marked for removal
                    val extraPositions = it.dropLast(1)
                    Timber.tag("extraPositionPdf").d("removeDuplicatePosition lastPosition-> ${lastPosition.size}")
                    Timber.tag("extraPositionPdf").d("removeDuplicatePosition extraPositions-> ${extraPositions.size}")
                    extraPositions.forEach { extra ->
                        extra?.let {
                            Timber.tag("pdfBookMark")
                                .d("setLastPositionPdfInLocal->${it.currentTime} ${it.resourceTitle}")
                            it.isDelete = true
                            it.isSync = false
                            pdfBookmarkDao.update(it)
                        }
                    }

                }

            }
        }
    }

    /**
     * Returns the last row of the product's position list, or null when the DAO returns null or an
     * empty list.
     */
    override suspend fun getPDFLastPosition(productId: String): PDFBookmark? {

        val lastPosition = pdfBookmarkDao.getPosition(productId)
        if (!lastPosition.isNullOrEmpty()) {
            Timber.tag("pdfPosition").d("getPDFLastPosition->${lastPosition.last()}")
            return lastPosition.last()

        }
        return null


    }


}
