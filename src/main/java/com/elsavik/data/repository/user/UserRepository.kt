/*
 * Declares user data operations: observing the cached user, refreshing it from the server, and
 * changing avatar or profile, each reporting through a Resource flow.
 */
package com.elsavik.data.repository.user

import com.elsavik.data.model.user.User
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getUserInfo(): Flow<User?>

    suspend fun setUserInfo()

    suspend fun changeAvatar(
        pictureStream: String?,
        contentType: String? = "jpg"
    ): Flow<Resource<User?>>

    suspend fun editProfile(
        email: String?,
        name: String?,
        birthDate: Long,
        nikeName: String?
    ): Flow<Resource<User?>>
}
