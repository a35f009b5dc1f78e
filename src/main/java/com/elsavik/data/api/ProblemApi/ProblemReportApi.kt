/*
 * Retrofit contract for problem reports. One call fetches the problem titles and the other posts a
 * ProblemBody. Both are suspend functions that send the caller's token in the authorization
 * header.
 */
package com.elsavik.data.api.ProblemApi

import com.elsavik.data.model.problems.ProblemBody
import com.elsavik.data.model.problems.ProblemResult
import com.elsavik.data.model.problems.Problems
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ProblemReportApi {

    @POST("/MobileApi/ProblemReprot/GetAllProblemTitles")
    suspend fun getAllReportProblems(
        @Header("authorization") token: String?
    ): Problems

    @POST("/MobileApi/ProblemReprot/AddProblemReport")
    suspend fun addReportProblems(
        @Header("authorization") token: String?,
        @Body problemsBody: ProblemBody?
    ): ProblemResult
}
