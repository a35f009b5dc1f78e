/*
 * Implements ProblemsRepository by forwarding each call to ProblemReportApi with the token read
 * from BaseRepository at call time. Before sending, addProblems copies the app instance and device
 * fields from BaseRepository's baseBody into the caller's ProblemBody.
 */
package com.elsavik.data.repository.problems

import com.elsavik.data.api.ProblemApi.ProblemReportApi
import com.elsavik.data.model.problems.ProblemBody
import com.elsavik.data.model.problems.ProblemResult
import com.elsavik.data.model.problems.Problems
import com.elsavik.data.repository.base.BaseRepository

import javax.inject.Inject

class ProblemsRepositoryImpl @Inject constructor(
    private val problemApi: ProblemReportApi,
    private val baseRepository: BaseRepository
) : ProblemsRepository {
    override suspend fun getAllProblems(): Problems {
        return problemApi.getAllReportProblems(baseRepository.token)
    }

    override suspend fun addProblems(problemBody: ProblemBody): ProblemResult {
        val baseBody = baseRepository.baseBody
        // The passed ProblemBody is changed in place. When baseBody is null, the four fields keep
        // whatever the caller set and the body is still sent.
        if (baseBody != null) {
            problemBody.appInstanceId = baseBody.appInstanceId
            problemBody.deviceModel = baseBody.deviceModel
            problemBody.osName = baseBody.osName
            problemBody.osVersion = baseBody.osVersion
        }
        return problemApi.addReportProblems(baseRepository.token, problemBody)
    }
}
