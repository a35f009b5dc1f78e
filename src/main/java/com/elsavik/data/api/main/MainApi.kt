/*
 * Retrofit POST endpoints that register a push token and change the customer's time zone or
 * language. Each suspend call sends the token as the Authorization header and the model as the
 * body.
 */
package com.elsavik.data.api.main

import com.google.gson.JsonObject
import com.elsavik.data.model.firebase.FirebaseTokenBody
import com.elsavik.data.model.language.LanguageBody
import com.elsavik.data.model.user.TimeZoneBody
import com.elsavik.network.StringResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MainApi {
    /**
     * Returns nothing, so the response body is discarded. A non-2xx response still fails the call
     * with an exception.
     */
    @POST("/MobileApi/PushNotification/NotificationRegister")
    suspend fun notificationRegister(
        @Header("Authorization") token: String?,
        @Body firebaseBody: FirebaseTokenBody?
    )

    @POST("/MobileApi/Customer/ChangeTimeZone")
    suspend fun changeTimeZone(
        @Header("Authorization") token: String?,
        @Body timeZoneBody: TimeZoneBody?
    ): JsonObject

    @POST("/MobileApi/Customer/ChangeLanguage")
    suspend fun changeLanguage(
        @Header("Authorization") token: String?,
        @Body languageBody: LanguageBody?
    ): StringResult
}
