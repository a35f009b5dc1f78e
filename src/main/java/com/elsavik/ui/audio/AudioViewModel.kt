/*
 * Connects the audio player screen to its repositories by forwarding each call to one injected
 * repository. Reads are wrapped in liveData builders that either emit a single value or use
 * emitSource to relay a Flow converted with asLiveData. Their work starts only once the returned
 * LiveData is observed, and each call builds a new LiveData. Writes whose result is not needed run
 * in viewModelScope, are cancelled when the ViewModel is cleared and report nothing back.
 * Sleep-timer settings and the speed getter are handled synchronously, with no coroutine.
 */
package com.elsavik.ui.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.audio.AudioRepository
import com.elsavik.data.repository.audioPosition.AudioPositionRepository
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository
import com.elsavik.data.repository.chapter.ChapterRepositoryImpl
import com.elsavik.data.repository.land.DetailBookRepository
import com.elsavik.data.repository.library.LibraryRepository
import com.elsavik.data.repository.systemLog.SystemLogRepository
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AudioViewModel @Inject constructor(
    private val baseRepository: BaseRepository,
    private val audioBookRepository: AudioRepository,
    private val libraryRepository: LibraryRepository,
    private val audioBookMarkRepository: AudioBookMarkRepository,
    private val audioPositionRepository: AudioPositionRepository,
    private val chapterRepositoryImpl: ChapterRepositoryImpl,
    private val systemLogRepository: SystemLogRepository,
    private val detailBookRepository: DetailBookRepository,
) : ViewModel() {

    /**
     * Starts empty and is never read or written by the methods below, so it only holds what the
     * screen stores in it.
     */
    var chapterIdSelected: String = ""

    fun setSleepTimer(status: Int) {
        // BaseRepository holds this value, so getSleepTimer returns whatever was last written
        // here, including writes made through that repository elsewhere.
        baseRepository.sleepTimer = status
    }

    fun getSleepTimer(): Int {
        return baseRepository.sleepTimer
    }
    fun setSleepEndOfTrack(status: Boolean) {
        // Has no matching getter in this class.
        baseRepository.sleepEndOfTrack = status
    }

    fun getAudioLocatorLocal(productId: String): LiveData<AudioBookMarkBody?> {
        // Emits exactly once; the value is null when the repository has no stored position for
        // productId.
        return liveData {
            emit(audioPositionRepository.getLastPositionAudioLocal(productId))
        }
    }

    fun getProductOffline(id: String): LiveData<Resource<Product>> {
        // emitSource relays every emission of the local Flow, so observers get later updates, not
        // just the first result.
        return liveData {
            emitSource(
                audioBookRepository.getLocalProduct(id).asLiveData()
            )
        }
    }

    fun getProductChapterById(productId: String): LiveData<Resource<List<Chapter>>> {
        return liveData {
            emitSource(
                chapterRepositoryImpl.getAudioProductChaptersById(productId).asLiveData()
            )
        }
    }

    fun updateDisplayOrderBook(product: Product) {
        viewModelScope.launch {
            libraryRepository.updateDisplayOrderBook(product)
        }
    }

    fun getAllAudioBookMark(productId: String): LiveData<Resource<List<AudioBookMarkBody>>> {
        return liveData {
            emitSource(
                audioBookMarkRepository.getAllAudioBookMark(productId).asLiveData()
            )
        }
    }

    /**
     * Takes the same arguments as addNoteAudio but stores the entry through
     * insertAudioBookMarkInLocal, with null always passed as the last argument.
     */
    fun addBookMark(
        productId: String,
        chapterId: String,
        position: Long,
        note: String,
        creationDate: Long,
    ): LiveData<Resource<String>> {
        return liveData {
            emitSource(
                audioBookMarkRepository.insertAudioBookMarkInLocal(
                    productId,
                    chapterId,
                    position,
                    note,
                    creationDate,
                    null,
                ).asLiveData()
            )
        }
    }

    /**
     * Differs from addBookMark only in the repository method it calls, insertAudioNote.
     */
    fun addNoteAudio(
        productId: String,
        chapterId: String,
        position: Long,
        note: String,
        creationDate: Long,
    ): LiveData<Resource<String>> {
        return liveData {
            emitSource(
                audioBookMarkRepository.insertAudioNote(
                    productId,
                    chapterId,
                    position,
                    note,
                    creationDate,
                    null,
                ).asLiveData()
            )
        }
    }

    fun removeAudioBookMark(audioBookMarks: AudioBookMarkBody): LiveData<Resource<String>> {
        return liveData {
            emitSource(
                audioBookMarkRepository.removeAudioBookMark(audioBookMarks).asLiveData()
            )
        }
    }

    /**
     * Every value except ignoreEntity may be null and is passed to the repository unchanged, in
     * the same order.
     */
    fun logSystemAction(action: String?, actionCode: Int?, actionTimeInUnixMilliseconds: Long?, controller: String?, entityId: String?, entityName: String?, ignoreEntity: Boolean) {
        viewModelScope.launch {
            systemLogRepository.logSystemActions(
                action,
                actionCode,
                actionTimeInUnixMilliseconds,
                controller,
                entityId,
                entityName,
                ignoreEntity
            )
        }
    }

    /**
     * chapterId comes before productId here, and the same order is passed to
     * insertAudioLastPositionLocal, so callers must not swap them.
     */
    fun addAudioPosition(chapterId: String, productId: String, currentPosition: Long, currentTime: Long) {
        viewModelScope.launch {
            audioPositionRepository.insertAudioLastPositionLocal(
                chapterId,
                productId,
                currentPosition,
                currentTime
            )
        }
    }

    /**
     * Reads through DetailBookRepository, whereas getProductOffline reads through
     * AudioRepository's local product source.
     */
    fun getProduct(id: String): LiveData<Resource<Product>> {
        return liveData {
            emitSource(
                detailBookRepository.getBookById(id).asLiveData()
            )
        }
    }

    fun saveSpeedMedia(speed: Float) {
        viewModelScope.launch {
            audioBookRepository.saveSpeedMedia(speed)
        }
    }

    /**
     * Called directly rather than in a coroutine, so it returns exactly what the repository's
     * getSpeedMedia returns.
     */
    fun getSpeedMedia() = audioBookRepository.getSpeedMedia()
}
