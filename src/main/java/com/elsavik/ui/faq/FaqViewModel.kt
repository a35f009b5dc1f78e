/*
 * Wraps the repository's FAQ request in LiveData that emits Loading first. It then emits either
 * Success with the result, which may be null, or Error with what CheckError derives from the
 * thrown exception. The liveData builder runs the block once an observer becomes active.
 */
package com.elsavik.ui.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.elsavik.data.model.faq.FAQResult
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.faq.FaqRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.viewmodel.main.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(
    baseRepository: BaseRepository,
    checkError: CheckError,
    private val faqRepository: FaqRepository
) : BaseViewModel(baseRepository, checkError) {
    fun getFAQ(): LiveData<Resource<FAQResult?>> {
        return liveData {
            emit(Resource.Loading())
            runCatching {
                faqRepository.getFAQ()
            }.onSuccess {
                emit(Resource.Success(it))
            }.onFailure {
                emit(
                    Resource.Error(
                        checkError.checkThrowableErrorType(
                            it
                        )
                    )
                )
            }
        }
    }
}
