/*
 * Declares the sign-in and registration operations: guest token, email login and sign-up,
 * phone-code sign-up, password recovery, promotion texts, token saving and a first-open flag.
 * Remote-style calls return a Flow of Resource holding the result, while token saving and key
 * fetching return nothing.
 */
package com.elsavik.data.repository.register

import com.google.gson.JsonObject
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.token.Token
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface RegisterRepository {
    suspend fun getGuestToken(): Flow<Resource<String>>

    /**
     * isGuest defaults to false, so a guest token must be saved with isGuest set explicitly.
     */
    suspend fun saveToken(token: String, isGuest: Boolean = false, customerId: String?)
    suspend fun getSignUpPromotion(): Flow<Resource<KeyValue>>

    suspend fun getReferralDescriptionSignUp(): Flow<Resource<KeyValue>>

    suspend fun getSignInPromotion(): Flow<Resource<KeyValue>>

    suspend fun login(email: String, password: String): Flow<Resource<Token>>

    suspend fun register(
        email: String,
        password: String,
        confirmPassword: String,
        name: String,
        referralCode: String,
    ): Flow<Resource<ResultMessage>>

    suspend fun passwordRecovery(email: String): Flow<Resource<JsonObject>>

    suspend fun fetchAccessSecretKeys(customerId: String)
    suspend fun signUpWithCode(phoneNumber: String, confirmCode: String): Flow<Resource<ResultMessageImpl>>

    /**
     * These three are not suspend functions, so callers outside a coroutine can use them.
     */
    fun checkAuthenticated(): Boolean

    fun isFirstOpen(): Boolean

    fun setFirstOpen()
}
