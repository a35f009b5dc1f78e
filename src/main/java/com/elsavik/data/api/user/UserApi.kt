/*
 * Declares a Retrofit service for customer profile calls, where each method is a suspend POST that
 * sends the token as an Authorization header with a nullable body and returns the parsed reply.
 */
package com.elsavik.data.api.user

import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.friend.FriendListResult
import com.elsavik.data.model.user.CustomerAvatarBody
import com.elsavik.data.model.user.UpdateUserInfoResult
import com.elsavik.data.model.user.User
import com.elsavik.data.model.user.UserBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserApi {

    @POST("/MobileApi/Customer/GetCustomerInfo")
    suspend fun getUserInfo(
        @Header("Authorization") token: String?,
        @Body baseBody: BaseBody?
    ): User

    @POST("/MobileApi/Customer/SetCustomerInfo")
    suspend fun setCustomerInfo(
        @Header("Authorization") token: String?,
        @Body userBody: UserBody?
    ): UpdateUserInfoResult

    /**
     * Sends the same BaseBody as getUserInfo, but the reply is parsed as a FriendListResult.
     */
    @POST("/MobileApi/Customer/GetFriendUsedReferralCode")
    suspend fun getFriendList(
        @Header("Authorization") token: String?,
        @Body params: BaseBody?
    ): FriendListResult

    /**
     * Returns a full User, unlike setCustomerInfo, which returns an update result.
     */
    @POST("/MobileApi/Customer/ChangeCustomerAvatar")
    suspend fun changeCustomerAvatar(
        @Header("Authorization") token: String?,
        @Body customerAvatarBody: CustomerAvatarBody?
    ): User
}
