/*
 * Keeps one current listening position per audiobook product in a local table of system bookmarks
 * and mirrors it to a server. insertAudioLastPositionLocal writes or refreshes an unsynced row,
 * and syncLastPosition collects unsynced rows, flags the product's previously synced row as
 * deleted and posts the new one. removeDuplicatePosition flags all but the last synced row of each
 * product as deleted, and syncPositionRemove posts those flagged rows. Rows move through the
 * isSync and isDeleted flags: a row is only marked synced after the API call returns without
 * throwing, so a failed call leaves it unsynced. Both posting paths do nothing while
 * baseRepository.baseBody is null.
 */
package com.elsavik.data.repository.audioPosition

import com.elsavik.data.api.audioBookMark.ApiAudioBookMark
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.repository.base.BaseRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * ioDispatcher runs the work done for each collected emission and the whole duplicate cleanup.
 */
class AudioPositionRepositoryImpl @Inject constructor(
    private val audioPositionDao: AudioPositionDao,
    private val apiAudioBookMark: ApiAudioBookMark,
    private val baseRepository: BaseRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : AudioPositionRepository {

    override suspend fun insertAudioLastPositionLocal(
        chapterId: String,
        productId: String,
        currentPosition: Long,
        currentTime: Long,
    ) {

        // The last element of this list is taken as the product's current unsynced row.
        val lastPosition = audioPositionDao.getLastPositionNotSyncOrderByTime(productId = productId)

        Timber.tag("insertAudioLastPositionLocal").d("lastPosition->$lastPosition")
        Timber.tag("insertAudioLastPositionLocal").d("productId->$productId")
        Timber.tag("insertAudioLastPositionLocal").d("productId->$chapterId")

        // An existing unsynced row is overwritten rather than adding another, so saving positions
        // 10 and then 20 before a sync leaves one row holding 20.
        if(lastPosition.isNullOrEmpty().not()){
            // Elements are nullable; a null last element means nothing is updated and no new row
            // is inserted either.
            lastPosition.last()?.apply {
                this.creationDate = currentTime
                this.position = currentPosition
                this.isSync = false
            }.also {
                it?.let {
                    audioPositionDao.update(it)
                }
            }
        }else{
            // The same random id fills both id fields, so this row can later be looked up by the
            // id that sendAudioLastPosition copies into bookmarkIdStr. Positions are the system
            // bookmarks of the table, the rows every AudioPositionDao query reads.
            val uuid = UUID.randomUUID().toString()

            // A new row starts with an empty note and is marked as a system bookmark.
            AudioBookMarkBody(
                chapterId = chapterId,
                creationDate = currentTime,
                note = "",
                productId = productId,
                BbokmarkIdStr = uuid,
                bookmarkIdStr = uuid,
                position = currentPosition,
                isSystemBookMark = true
            ).also {
                audioPositionDao.insert(it)
            }
        }

    }

    /**
     * Yields the DAO list's last element, or null when the DAO returns null or an empty list.
     */
    override suspend fun getLastPositionAudioLocal(productId: String) =
        audioPositionDao.getAudioLastPositionById(productId)?.let {
            if (it.isNotEmpty()) {
                it.last()
            } else {
                null
            }
        }


    /**
     * Suspends for as long as the DAO flow keeps emitting. distinctUntilChanged skips an emission
     * equal to the previous list, and the empty catch stops collection on an upstream error
     * without rethrowing it.
     */
    override suspend fun syncLastPosition() {
        audioPositionDao.getAllAudioLastPositionNotSync().distinctUntilChanged()
            .catch {
            }
            .collect {
                withContext(ioDispatcher) {

                    Timber.tag("lastPositionAudio")
                        .d("syncLastPosition getAllAudioLastPositionNotSync->$it")

                    it.forEach { localBookMarks ->

                        if (localBookMarks != null) {

                            // Re-reads the row by id before sending, because an earlier send in
                            // the same batch may already have changed it.
                            val havePosition =
                                audioPositionDao.isPositionNotSync(localBookMarks.BbokmarkIdStr)

                            Timber.tag("lastPositionAudio")
                                .d("syncLastPosition havePosition->$havePosition")

                            if (havePosition != null) {

                                val lastSyncItem =
                                    audioPositionDao.getAudioLastPositionSync(localBookMarks.productId)

                                // No synced position exists yet for this product, so the new row
                                // is simply sent.
                                if (lastSyncItem == null) {
                                    Timber.tag("lastPositionAudio")
                                        .d("syncLastPosition localBookMarks->${localBookMarks}")
                                    sendAudioLastPosition(localBookMarks)
                                } else {

                                    Timber.tag("extraPositionAudio")
                                        .d("syncLastPosition lastSyncItem->$lastSyncItem")

                                    // The older synced row is flagged deleted and unsynced, which
                                    // hands it to syncPositionRemove; the new row is then sent, so
                                    // the server ends up with one live position.
                                    lastSyncItem.apply {
                                        isSync = false
                                        isDeleted = true
                                    }.also { audioBookMarkBody ->
                                        audioPositionDao.update(audioBookMarkBody)
                                    }

                                    Timber.tag("extraPositionAudio")
                                        .d("syncLastPosition localBookMarks->$localBookMarks")

                                    sendAudioLastPosition(localBookMarks)

                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * The token read and the API call run inside runCatching, so any exception they throw is
     * swallowed and the row stays unsynced. The DAO update in onSuccess runs outside runCatching,
     * so its exceptions propagate to the caller.
     */
    private suspend fun sendAudioLastPosition(audioBookMark: AudioBookMarkBody) {

        baseRepository.baseBody?.also { baseBody ->
            runCatching {
                val token = baseRepository.token

                audioBookMark.apply {
                    osName = baseBody.osName
                    osVersion = baseBody.osVersion
                    deviceModel = baseBody.deviceModel
                    appInstanceId = baseBody.appInstanceId
                    // The id sent to the server is the same as the local row id.
                    bookmarkIdStr = BbokmarkIdStr
                }.also { audioBookMarkBody ->
                    apiAudioBookMark.insertUpdateAudiobookBookmark(
                        token,
                        audioBookMarkBody
                    )
                }
            }.onSuccess {
                Timber.tag("lastPositionAudio").d("sendAudioLastPosition onSuccess->$audioBookMark")
                audioBookMark.apply {
                    isSync = true
                }.also {
                    // Writing isSync back changes the row, so it can drop out of the unsynced
                    // query and end its own retries.
                    audioPositionDao.update(it)
                }
            }
        }

    }


    /**
     * For each product that has positions, every synced row except the list's last element is
     * flagged. For example, synced rows A, B and C lead to A and B being flagged deleted and
     * unsynced while C is kept. A product with zero or one synced row is left unchanged.
     */
    override suspend fun removeDuplicatePosition() {
        withContext(ioDispatcher) {
            audioPositionDao.getProductsHavePosition()?.let { listProductId ->
                if (listProductId.isNotEmpty()) {
                    listProductId.forEach { productId ->
                        audioPositionDao.getLastPositionSyncOrderByTime(productId = productId)
                            .let { lastPosition ->
                                lastPosition.dropLast(1).also { extraPositions ->
                                    Timber.tag("extraPositionAudio")
                                        .d("removeDuplicatePosition lastPosition-> ${lastPosition.size}")
                                    Timber.tag("extraPositionAudio")
                                        .d("removeDuplicatePosition extraPositions-> ${extraPositions.size}")
                                    if (extraPositions.isNotEmpty()) {
                                        extraPositions.forEach { item ->
                                            if (item != null) {
                                                Timber.tag("extraPositionAudio")
                                                    .d("setLastPositionAudioInLocal->${item.creationDate} ${item.BbokmarkIdStr}")
                                                item.apply {
                                                    isDeleted = true
                                                    // isSync is reset so the deletion itself still has
                                                    // to reach the server.
                                                    isSync = false
                                                }.also {
                                                    audioPositionDao.update(it)
                                                }
                                            }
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
     * Works the same way as syncLastPosition, but over rows flagged deleted and not yet synced.
     */
    override suspend fun syncPositionRemove() {
        audioPositionDao.getPositionRemovedNotSync().distinctUntilChanged()
            .catch {
            }
            .collect {
                withContext(ioDispatcher) {

                    Timber.tag("extraPositionAudio")
                        .d("syncPositionRemove getPositionRemovedNotSync->$it")

                    it.forEach { localBookMarks ->

                        if (localBookMarks != null) {

                            // Re-checks by id that the row is still waiting for removal before
                            // posting it.
                            val havePosition =
                                audioPositionDao.isPositionRemovedNotSync(localBookMarks.BbokmarkIdStr)

                            Timber.tag("extraPositionAudio")
                                .d("syncPositionRemove in the for each->$localBookMarks")

                            if (havePosition != null) {
                                removePosition(localBookMarks)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Sends a deleted row through the same insert or update endpoint as new positions, with
     * updateDate set to the current wall-clock milliseconds. The isDeleted flag on the body
     * carries the removal. On success the row keeps isDeleted and gets isSync true, leaving the
     * removal backlog.
     */
    private suspend fun removePosition(audioBookMarkBody: AudioBookMarkBody) {

        baseRepository.baseBody?.also { baseBody ->
            runCatching {
                val token = baseRepository.token

                audioBookMarkBody.apply {
                    osName = baseBody.osName
                    osVersion = baseBody.osVersion
                    deviceModel = baseBody.deviceModel
                    appInstanceId = baseBody.appInstanceId
                    bookmarkIdStr = BbokmarkIdStr
                    updateDate = System.currentTimeMillis()
                }.also {
                    apiAudioBookMark.insertUpdateAudiobookBookmark(token, it)
                }
            }.onSuccess {
                Timber.tag("extraPositionAudio").d("removePosition onSuccess->$audioBookMarkBody")
                audioBookMarkBody.apply {
                    isSync = true
                    isDeleted = true
                }.also {
                    audioPositionDao.update(it)
                }
            }
        }

    }

    /**
     * Flags every unsynced position of the product as deleted and unsynced, the same state
     * removeDuplicatePosition produces. Null elements are skipped.
     */
    suspend fun removePositionNotSync(productId: String) {

        audioPositionDao.getLastPositionNotSyncOrderByTime(productId = productId)
            .forEach {
                it?.apply {
                    isSync = false
                    isDeleted = true
                }.also { audioBook ->
                    audioBook?.let {
                        audioPositionDao.update(it)
                    }
                }
            }

    }

}
