/*
 * Retrofit POST endpoints for account access: registering, logging in, recovering a password,
 * signing up with a confirmation code, getting a guest token and exchanging credentials for access
 * and secret keys. Each suspend call sends the given model as the body. All of them except
 * getGuestToken also send a token in the Authorization header.
 */
package com.elsavik.data.api.register

import com.google.gson.JsonObject
import com.elsavik.data.model.accessKey.AccessSecretKeysBody
import com.elsavik.data.model.accessKey.AccessSecretKeysResult
import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.token.Token
import com.elsavik.data.model.user.RecoveryPassBody
import com.elsavik.data.model.user.SignUpWithCodeParams
import com.elsavik.data.model.user.UserBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RegisterApi {

    @POST("/MobileApi/Customer/Register")
    suspend fun register(
        @Header("Authorization") token: String?,
        @Body userBody: UserBody?
    ): JsonObject

    @POST("/MobileApi/Customer/Login")
    suspend fun login(
        @Header("Authorization") token: String?,
        @Body userBody: UserBody?
    ): Token

    @POST("/MobileApi/Customer/PasswordRecovery")
    suspend fun passwordRecovery(
        @Header("Authorization") token: String?,
        @Body recoveryPassBody: RecoveryPassBody?
    ): JsonObject

    /**
     * Unlike register, the reply is parsed into a ResultMessageImpl rather than a raw Gson
     * JsonObject.
     */
    @POST("/MobileApi/Customer/RegisterWithConfirmCode")
    suspend fun signUpWithCode(
        @Header("Authorization") token: String?,
        @Body params: SignUpWithCodeParams?
    ): ResultMessageImpl

    /**
     * Takes no Authorization header, so it can be called before any token is held. It returns the
     * same Token type as login.
     */
    @POST("/MobileApi/GetGuestToken")
    suspend fun getGuestToken(
        @Body baseBody: BaseBody?
    ): Token

    @POST("/MobileApi/Authorization/PostUsernameAndPassword")
    suspend fun getAccessAndSecretKey(
        @Header("Authorization") token: String?,
        @Body keysBody: AccessSecretKeysBody?
    ): AccessSecretKeysResult
}
