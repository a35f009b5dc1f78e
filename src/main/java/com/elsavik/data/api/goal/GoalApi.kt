/*
 * Retrofit POST endpoints that save a customer goal, fetch its report and log goal activity. Each
 * suspend call sends the token in the Authorization header, which Retrofit leaves out when the
 * token is null, and the model as the request body.
 */
package com.elsavik.data.api.goal

import com.google.gson.JsonObject
import com.elsavik.data.model.goal.GoalBody
import com.elsavik.data.model.goal.GoalReportBody
import com.elsavik.data.model.goal.LogGoalBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GoalApi {
    @POST("/MobileApi/Customer/SetCustomerGoal")
    suspend fun setCustomerGoal(
        @Header("Authorization") token: String?,
        @Body goalBody: GoalBody?
    ): JsonObject

    @POST("/MobileApi/Customer/GetCustomerGoalReport")
    suspend fun getCustomerGoalReport(
        @Header("Authorization") token: String?,
        @Body goalBody: GoalBody?
    ): GoalReportBody

    /**
     * No return type: the response body is discarded once the call succeeds.
     */
    @POST("/MobileApi/Logger/LogCustomerGoal")
    suspend fun logGoal(
        @Header("Authorization") token: String?,
        @Body goalBody: LogGoalBody?
    )

}
