/*
 * Retrofit contract that posts a LogSystemBody with the caller's token and returns the reply as an
 * untyped Gson JsonObject.
 */
package com.elsavik.data.api.SystemLog

import com.google.gson.JsonObject
import com.elsavik.data.model.log.LogSystemBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SystemLogApi {

    @POST("/MobileApi/Logger/LogSystemActions")
    suspend fun logSystemActions(
        @Header("authorization") token: String?,
        @Body logSystemBody: LogSystemBody?
    ): JsonObject
}
