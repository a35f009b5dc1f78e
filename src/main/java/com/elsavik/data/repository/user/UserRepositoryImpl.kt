/*
 * Keeps a locally cached user in step with the server. Each server call reads the token and device
 * fields from BaseRepository inside runCatching. On success the result is written through UserDao,
 * and on failure CheckError maps the throwable for the Error that is emitted. Reads go straight to
 * the DAO's flow.
 */
package com.elsavik.data.repository.user

import com.elsavik.data.api.user.UserApi
import com.elsavik.data.database.dao.user.UserDao
import com.elsavik.data.model.user.CustomerAvatarBody
import com.elsavik.data.model.user.User
import com.elsavik.data.model.user.UserBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val userDao: UserDao,
    private val userApi: UserApi,
    private val checkError: CheckError
) : UserRepository {

    override suspend fun editProfile(
        email: String?,
        name: String?,
        birthDate: Long,
        nikeName: String?
    ): Flow<Resource<User?>> = flow {
        // Loading is emitted before any work, so collectors can show progress while the request
        // runs; changeAvatar emits no Loading state.
        emit(Resource.Loading())
        // If baseBody is null, body is null and the request is still made with it.
        val body = baseRepository.baseBody?.let {
            UserBody(
                deviceModel = it.deviceModel,
                appInstanceId = it.appInstanceId,
                osVersion = it.osVersion,
                osName = it.osName,
                name = name,
                email = email,
                nickname = nikeName,
                birthDateUnixMillisecondsTime = birthDate
            )
        }
        // A throw from the token read or from the call becomes the Error branch below instead of
        // escaping the flow.
        val response = runCatching {
            val token = baseRepository.token
            userApi.setCustomerInfo(
                token = token,
                userBody = body
            )
        }
        if (response.isSuccess) {
            val userBodyResponse = response.getOrThrow()
            // The single user row is replaced: its key (email) may be the one just edited.
            userDao.deleteAll()
            userDao.insert(
                User(
                    email = userBodyResponse.email,
                    name = userBodyResponse.name,
                    birthdateInUnixMilliseconds = userBodyResponse.birthdateInUnixMilliseconds,
                    avatarUrl = userBodyResponse.avatarUrl,
                    emailConfirmed = userBodyResponse.emailConfirmed,
                    phoneNumber = userBodyResponse.phoneNumber,
                    refferalCode = userBodyResponse.refferalCode,
                    userNickname = userBodyResponse.nickname
                )
            )
            // The row read back from the DAO is emitted rather than the response, so the Success
            // value is what the cache now holds.
            emit(Resource.Success(userDao.getUser()))
        }
        // Runs only when the call threw; exceptions from the DAO steps above are outside
        // runCatching and reach the collector.
        response.onFailure {
            emit(Resource.Error(checkError.checkThrowableErrorType(it)))
        }
    }

    /**
     * contentType has no default of its own here; the interface default "jpg" applies when a
     * caller omits it, while an explicit null passes through.
     */
    override suspend fun changeAvatar(pictureStream: String?, contentType: String?): Flow<Resource<User?>> = flow{
        val body = baseRepository.baseBody?.let {
            CustomerAvatarBody(
                pictureBinary = pictureStream,
                contentType = contentType,
                deviceModel = it.deviceModel,
                appInstanceId = it.appInstanceId,
                osVersion = it.osVersion,
                osName = it.osName
            )
        }
        val response = runCatching {
            val token = baseRepository.token
            userApi.changeCustomerAvatar(
                token = token,
                customerAvatarBody = body
            )
        }
        if (response.isSuccess) {
            val userAvatarResponse = response.getOrThrow()
            // Keep the cached user's avatar in sync with the server response
            userDao.getUser()?.apply { this.avatarUrl = userAvatarResponse.avatarUrl }?.also { user ->
                userDao.updateUse(user)
            }
            // The server response is emitted even when there was no cached user to update.
            emit(Resource.Success(userAvatarResponse))
        }
        response.onFailure {
            emit(Resource.Error(checkError.checkThrowableErrorType(it)))
        }
    }

    override suspend fun getUserInfo(): Flow<User> {
        return userDao.getUserFlow()
    }

    override suspend fun setUserInfo() {
        // Without baseBody nothing is requested and the cache is left as it is.
        val body = baseRepository.baseBody ?: return
        val response = runCatching {
            val token = baseRepository.token
            userApi.getUserInfo(token = token, baseBody = body)
        }
        // A failed request is dropped: nothing is emitted or thrown, and the cached row is not
        // touched.
        if (response.isSuccess) {
            val user = response.getOrThrow()
            // A response without an email is not stored; unlike editProfile, existing rows are not
            // deleted first.
            if (user.email != null) userDao.insert(user)
        }
    }
}
