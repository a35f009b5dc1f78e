/*
 * Serves the PDF screen by delegating to three repositories. It reads the last saved bookmark for
 * a product and writes the reading position, goal time and progress logs. The write methods are
 * suspend functions, so callers must run them in a coroutine, and apart from one log line the view
 * model passes values through unchanged.
 */
package com.elsavik.ui.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.elsavik.data.model.pdf.PDFBookmark
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.goal.GoalRepository
import com.elsavik.data.repository.pdf.PdfPositionRepository
import com.elsavik.data.repository.productLog.ProductLogStatusRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.viewmodel.main.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class PdfViewModel @Inject constructor(
    private val pdfPositionRepository: PdfPositionRepository,
    private val goalRepository: GoalRepository,
    private val productLogStatusRepository: ProductLogStatusRepository,
    baseRepository: BaseRepository,
    checkError: CheckError,
) : BaseViewModel(baseRepository, checkError) {


    /**
     * Each call builds a new LiveData whose block runs the repository lookup when an observer
     * becomes active and emits the result, which is null when no position is stored.
     */
    fun getPDFBookmark(productId: String): LiveData<PDFBookmark?> = liveData {
        emit(pdfPositionRepository.getPDFLastPosition(productId))
    }

    suspend fun addLastPosition(productId: String, productName: String, position: String, uuid: String, author: String, currentTime: Long, bookmarkId: Long) {
        Timber.tag("pdfPosition").d("addLastPosition->pdf viewModel")
        pdfPositionRepository.insertBookMark(productId, productName, position, uuid, author, currentTime, bookmarkId)
    }


    suspend fun setGoalLog(startTime: Long, endTime: Long, productId: String) {
        goalRepository.setGoalLog(startTime, endTime, productId)
    }


    suspend fun addProductLog(productId: String, percent: Double, time: Long, chapterId: String) {
        productLogStatusRepository.addProductLog(productId, percent, time, chapterId)
    }


}
