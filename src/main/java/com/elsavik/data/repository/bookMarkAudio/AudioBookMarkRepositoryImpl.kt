/*
 * Keeps audio bookmarks in a local DAO and exchanges them with a remote API. Local-only writes
 * store records with isSync false. syncAudioBookMarksWhenUserLogin watches the token stream and,
 * for a logged-in non-guest user, uploads each unsynced record and marks it synced, then pulls the
 * server list and finally asks AudioPositionRepository to remove duplicate positions. Every
 * request body takes its device fields from baseRepository.baseBody; when that is null no body is
 * built and nothing is written locally. The Flow-returning methods report their outcome as
 * Resource values: Loading, then Success or Error.
 */
package com.elsavik.data.repository.bookMarkAudio

import com.elsavik.data.api.audioBookMark.ApiAudioBookMark
import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao
import com.elsavik.data.database.dao.user.TokenDao
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.repository.audioPosition.AudioPositionRepository
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class AudioBookMarkRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val apiAudioBookMark: ApiAudioBookMark,
    private val checkError: CheckError,
    private val audioBookMarkDao: AudioBookMarkDao,
    private val tokenDao: TokenDao,
    private val audioPositionRepository: AudioPositionRepository,
    private val ioDispatcher: CoroutineDispatcher

) : AudioBookMarkRepository {
    /**
     * Reads only the local database, never the API. The flow emits Loading, then Success with the
     * DAO list for productId, or Error built from checkError's result cast to ResultMessage?.
     */
    override suspend fun getAllAudioBookMark(productId: String): Flow<Resource<List<AudioBookMarkBody>>> =
        flow {
            emit(Resource.Loading())
            runCatching {
                audioBookMarkDao.getAllBookMarksProductId(productId = productId)
            }.onSuccess {
                emit(Resource.Success(data = it))
            }.onFailure {
                emit(Resource.Error(checkError.checkThrowableErrorType(throwable = it) as ResultMessage?))
            }
        }

    /**
     * Collects the token stream until the caller's coroutine is cancelled, so the upload-then-pull
     * sequence runs again on every token emission that passes the login check. An upstream error
     * is absorbed by the empty catch, which ends the collection without throwing.
     */
    override suspend fun syncAudioBookMarksWhenUserLogin() {
        tokenDao.getTokenStream().catch { }.collect { token ->
            // Only a logged-in, non-guest user gets synced
            if (token == null || token.token.isNullOrEmpty() || token.isGuest != false) {
                return@collect
            }

            // Shared by every upload in one pass; a single failed upload is enough to skip pulling
            // from the server.
            var isError = false
            withContext(ioDispatcher) {
                // Null entries in this list are skipped one by one below rather than aborting the
                // pass.
                val list = audioBookMarkDao.getAllNotSync()
                list.forEach { audioPosition ->
                    if (audioPosition == null) return@forEach
                    // The stored BbokmarkIdStr is reused so the uploaded record keeps the local
                    // id. A null or empty id gets a fresh random UUID, and both id fields of the
                    // body are set to that same value.
                    val audioPositionModel = baseRepository.baseBody?.let { baseBody ->
                        val bookMarkId = if (audioPosition.BbokmarkIdStr.isNullOrEmpty()) {
                            UUID.randomUUID().toString()
                        } else {
                            audioPosition.BbokmarkIdStr
                        }
                        AudioBookMarkBody(
                            appInstanceId = baseBody.appInstanceId,
                            osName = baseBody.osName,
                            osVersion = baseBody.osVersion,
                            deviceModel = baseBody.deviceModel,
                            bookmarkIdStr = bookMarkId!!,
                            BbokmarkIdStr = bookMarkId,
                            chapterId = audioPosition.chapterId,
                            creationDate = audioPosition.creationDate,
                            isDeleted = audioPosition.isDeleted,
                            note = audioPosition.note,
                            position = audioPosition.position,
                            productId = audioPosition.productId,
                            updateDate = audioPosition.updateDate,
                            isSync = audioPosition.isSync,
                            isSystemBookMark = audioPosition.isSystemBookMark
                        )
                    }

                    // On success the body is flagged isSync true and written back with
                    // updateAudioBookMark, so the next pass does not send it again. An exception
                    // only sets isError and leaves the stored record unsynced.
                    runCatching {
                        apiAudioBookMark.insertUpdateAudiobookBookmark(baseRepository.token, audioPositionModel)
                    }.onSuccess {
                        if (audioPositionModel != null) {
                            Timber.Forest.tag("audioPosition").d("insertAudioBookMark")
                            audioPositionModel.isSync = true
                            audioBookMarkDao.updateAudioBookMark(audioPositionModel)
                        }
                    }.onFailure {
                        isError = true
                    }
                }

                // Pull the server's bookmarks only after every local one was uploaded
                if (!isError) {
                    // Runs still inside the IO dispatcher, after the loop has tried every unsynced
                    // record.
                    getAudioBookMarks()
                }
            }
        }
    }


    /**
     * Downloads the server's bookmarks and merges them into the DAO. A failed download is only
     * logged. Duplicate removal runs afterwards in both cases.
     */
    private suspend fun getAudioBookMarks() {
        runCatching {
            apiAudioBookMark.getAllAudioBookMarks(
                baseRepository.token
            )
        }.onSuccess {
            withContext(ioDispatcher) {
                // Example: the server returns A (normal), B (system, id already stored locally)
                // and C (null BbokmarkIdStr). C is dropped here, A is inserted in the batch below,
                // and B is skipped by the lookup.
                val listBookMarks = it.bookmarks.filter { bookMark ->
                    bookMark.BbokmarkIdStr != null
                }
                val listBookMarksSystem = listBookMarks.filter { bookMark -> bookMark.isSystemBookMark }
                val listBookMarksNormal = listBookMarks.filter { bookMark -> !bookMark.isSystemBookMark }

                // Normal bookmarks are inserted with whatever isSync value the server sent, while
                // the system ones in the loop below are forced to isSync true.
                audioBookMarkDao.insert(listBookMarksNormal)
                // System bookmarks are only added when no local one with the same id exists
                listBookMarksSystem.forEach { bookMark ->
                    val findPosition =
                        audioBookMarkDao.getPositionById(positionId = bookMark.BbokmarkIdStr)
                    // An existing local system bookmark with the same id is left untouched, so its
                    // local data is not overwritten by the server's copy.
                    if (findPosition == null) {
                        bookMark.isSync = true
                        audioBookMarkDao.insert(bookMark)
                    }
                }
            }
        }.onFailure {
            Timber.Forest.tag("errorGetAudioBookMark").d((checkError.checkThrowableErrorType(it)).toString())
        }
        // Sits outside runCatching, so it runs whether the download succeeded or failed.
        audioPositionRepository.removeDuplicatePosition()
    }

    /**
     * Uploads first and writes locally after the call succeeds, keeping the caller's isSync
     * value. If the call fails, the bookmark is stored locally with isSync false for a later sync.
     */
    override suspend fun insertAudioBookMark(
        productId: String,
        chapterId: String,
        position: Long,
        note: String,
        creationDate: Long,
        audioBookMarkId: String?,
        isSync: Boolean,
        isDelete: Boolean,
        isSystemBookMark: Boolean,
        updateDate: Long
    ) {
        // A non-empty audioBookMarkId is reused, so repeated calls with the same id send and store
        // the same bookmark id. Null or empty gives a new UUID.
        val audioBookMarkModel = baseRepository.baseBody?.let { baseBody ->
            val bookMarkId = if (audioBookMarkId.isNullOrEmpty()) UUID.randomUUID().toString() else audioBookMarkId
            AudioBookMarkBody(
                appInstanceId = baseBody.appInstanceId,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                deviceModel = baseBody.deviceModel,
                bookmarkIdStr = bookMarkId,
                BbokmarkIdStr = bookMarkId,
                chapterId = chapterId,
                creationDate = creationDate,
                isDeleted = isDelete,
                note = note,
                position = position,
                productId = productId,
                updateDate = updateDate,
                isSync = isSync,
                isSystemBookMark = isSystemBookMark
            )
        }

        // The API is called before any local write. Both branches then store the same body and
        // differ only in the isSync flag.
        runCatching {
            apiAudioBookMark.insertUpdateAudiobookBookmark(baseRepository.token, audioBookMarkModel)
        }.onSuccess {
            if (audioBookMarkModel != null) {
                Timber.Forest.tag("audioPosition").d("insertAudioBookMark")
                audioBookMarkDao.insert(audioBookMarkModel)
            }
        }.onFailure {
            if (audioBookMarkModel != null) {
                audioBookMarkModel.isSync = false
                audioBookMarkDao.insert(audioBookMarkModel)
            }
        }
    }

    /**
     * Stores the bookmark locally only, leaving the upload to syncAudioBookMarksWhenUserLogin. No
     * Loading is emitted, and updateDate is not set, so the body's default applies.
     */
    override suspend fun insertAudioBookMarkInLocal(
        productId: String,
        chapterId: String,
        position: Long,
        note: String,
        creationDate: Long,
        BbokmarkIdStr: String?,
        isDelete: Boolean,
        isSystemBookMark: Boolean
    ): Flow<Resource<String>> = flow {
        val audioBookMarkModel = baseRepository.baseBody?.let { baseBody ->
            val bookMarkId = if (BbokmarkIdStr.isNullOrEmpty()) UUID.randomUUID().toString() else BbokmarkIdStr
            AudioBookMarkBody(
                appInstanceId = baseBody.appInstanceId,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                deviceModel = baseBody.deviceModel,
                bookmarkIdStr = bookMarkId,
                BbokmarkIdStr = bookMarkId,
                chapterId = chapterId,
                creationDate = creationDate,
                isDeleted = isDelete,
                note = note,
                position = position,
                productId = productId,
                isSync = false,
                isSystemBookMark = isSystemBookMark
            )
        }

        runCatching {
            if (audioBookMarkModel != null) {
                Timber.Forest.tag("audioPosition").d("insertAudioBookMarkInLocal")
                audioBookMarkDao.insert(audioBookMarkModel)
            }
        }.onSuccess {
            // Success carries baseRepository's message text, not the bookmark id.
            emit(Resource.Success(data = baseRepository.successInsertBookMarkAudio))
        }.onFailure {
            // Error carries a single message, baseRepository.errorProcess, with every other field
            // passed as null.
            emit(
                Resource.Error(
                    ResultMessageImpl(null, null, null, null, null, listOf(ResultMessages(null, baseRepository.errorProcess)))
                )
            )
        }
    }

    /**
     * Works like insertAudioBookMarkInLocal but emits Loading first. The stored record always has
     * isSync false, whatever isSync value is passed.
     */
    override suspend fun insertAudioNote(
        productId: String,
        chapterId: String,
        position: Long,
        note: String,
        creationDate: Long,
        BbokmarkIdStr: String?,
        isSync: Boolean,
        isDelete: Boolean,
        isSystemBookMark: Boolean
    ): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        val audioBookMarkModel = baseRepository.baseBody?.let { baseBody ->
            val bookMarkId = if (BbokmarkIdStr.isNullOrEmpty()) UUID.randomUUID().toString() else BbokmarkIdStr
            AudioBookMarkBody(
                appInstanceId = baseBody.appInstanceId,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                deviceModel = baseBody.deviceModel,
                bookmarkIdStr = bookMarkId,
                BbokmarkIdStr = bookMarkId,
                chapterId = chapterId,
                creationDate = creationDate,
                isDeleted = isDelete,
                note = note,
                position = position,
                productId = productId,
                isSync = false,
                isSystemBookMark = isSystemBookMark
            )
        }

        runCatching {
            if (audioBookMarkModel != null) {
                Timber.Forest.tag("audioPosition").d("insertAudioNote")
                audioBookMarkDao.insert(audioBookMarkModel)
            }
        }.onSuccess {
            emit(Resource.Success(data = baseRepository.successInsertBookMarkAudio))
        }.onFailure {
            // Same error payload as in insertAudioBookMarkInLocal, built with named arguments
            // here.
            emit(Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = baseRepository.errorProcess)))))
        }
    }

    /**
     * A soft delete: the passed object itself is changed and updated, so the row stays in the
     * database. The deletion reaches the server on the next sync pass, and callers holding the
     * same instance see the changed flags.
     */
    override suspend fun removeAudioBookMark(bookmark: AudioBookMarkBody): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        runCatching {
            with(bookmark) {
                // Set before the DAO call, so the flags stay changed on the object even if the
                // update throws and Error is emitted.
                isDeleted = true
                isSync = false
                audioBookMarkDao.updateAudioBookMark(this)
            }
        }.onSuccess {
            emit(Resource.Success(data = baseRepository.successRemoveBookMarkAudio))
        }.onFailure {
            emit(Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = baseRepository.errorRemoveBookMarkAudio)))))
        }
    }
}
