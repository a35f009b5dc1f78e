/*
 * Serves the problem report screen's two repository calls as LiveData streams of Resource: loading
 * all problems and submitting a new one. Each method runs its ProblemsRepository call inside a
 * liveData builder that emits Loading first and then exactly one Success or Error. Thrown failures
 * become an Error through checkError, which this class passes to BaseViewModel and uses from
 * there.
 */
package com.elsavik.ui.problem

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.elsavik.data.model.problems.ProblemBody
import com.elsavik.data.model.problems.ProblemResult
import com.elsavik.data.model.problems.Problems
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.problems.ProblemsRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.viewmodel.main.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProblemViewModel @Inject constructor(
    private val problemsRepository: ProblemsRepository,
    baseRepository: BaseRepository,
    checkError: CheckError
) : BaseViewModel(baseRepository, checkError) {

    fun getProblemTitle(): LiveData<Resource<Problems>> {
        // The block runs only while the returned LiveData has an active observer, and each call
        // builds a new LiveData, so each call starts its own request.
        return liveData {
            emit(Resource.Loading())
            // runCatching turns any throwable from the repository into an emitted Error instead of
            // letting it escape the builder.
            runCatching {
                problemsRepository.getAllProblems()
            }.onSuccess {
                emit(Resource.Success(it))
            }.onFailure {
                emit(
                    Resource.Error(
                        checkError.checkThrowableErrorType(it)
                    )
                )
            }
        }
    }

    fun addProblem(problemBody: ProblemBody): LiveData<Resource<ProblemResult>> {
        return liveData {
            emit(Resource.Loading())
            runCatching {
                problemsRepository.addProblems(problemBody)
            }.onSuccess {
                // A result code of 1 marks a successful submission
                if (it.resultCode == 1) {
                    emit(Resource.Success(it))
                } else {
                    // A call that returns without throwing but with any other result code, for
                    // example 0, still emits Error, with a single message built from errorProcess,
                    // and the returned ProblemResult is not passed on.
                    emit(
                        Resource.Error(
                            ResultMessageImpl(
                                resultMessages = listOf(
                                    ResultMessages(
                                        message = errorProcess
                                    )
                                )
                            )
                        )
                    )
                }
            }.onFailure {
                emit(
                    Resource.Error(
                        checkError.checkThrowableErrorType(it)
                    )
                )
            }
        }
    }
}
