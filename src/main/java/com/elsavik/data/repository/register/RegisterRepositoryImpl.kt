package com.elsavik.data.repository.register

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elsavik.data.api.register.RegisterApi
import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.database.dao.config.AppConfigDao
import com.elsavik.data.database.dao.keyValue.KeyValueDao
import com.elsavik.data.database.dao.user.TokenDao
import com.elsavik.data.model.accessKey.AccessSecretKeysBody
import com.elsavik.data.model.appConfig.AppConfig
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.model.token.Token
import com.elsavik.data.model.user.RecoveryPassBody
import com.elsavik.data.model.user.SignUpWithCodeParams
import com.elsavik.data.model.user.UserBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RegisterRepositoryImpl @Inject constructor(
    internal val sharedPreferences: SharedPreferences,
    internal val baseRepository: BaseRepository,
    internal val userRepository: UserRepository,
    internal val registerApi: RegisterApi,
    internal val checkError: CheckError,
    internal val keyValueApi: KeyValueApi,
    internal val keyValueDao: KeyValueDao,
    private val appConfigDao: AppConfigDao,
    private val tokenDao: TokenDao
) : RegisterRepository {

    /**
     * Logs in a customer with their email and password.
     *
     * This function first retrieves a guest token, then uses it to log in the customer.
     *
     * @param email The email of the customer.
     * @param password The password of the customer.
     * @return A Flow that will emit the result of the login attempt.
     */
    override suspend fun login(email: String, password: String): Flow<Resource<Token>> = flow {
        // getGuestToken emits its own Loading, which is forwarded below, so collectors see Loading
        // at least twice before any result.
        emit(Resource.Loading())
        getGuestToken()
            .catch {
                // Flow.catch only sees exceptions from the getGuestToken flow itself. Anything
                // thrown inside the collect block below, including from registerApi.login, is not
                // turned into an Error here.
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }
            .collect {
                when (it) {
                    is Resource.Loading -> { emit(Resource.Loading()) }
                    is Resource.Success -> {
                        // If the guest token or the base body is null, nothing more is emitted and
                        // the flow ends after its Loading states.
                        it.data?.let { accessToken ->
                            baseRepository.baseBody
                                ?.let { baseBody ->
                                    val loginBody =
                                        UserBody(
                                            appInstanceId = baseBody.appInstanceId,
                                            osName = baseBody.osName,
                                            osVersion = baseBody.osVersion,
                                            deviceModel = baseBody.deviceModel,
                                            email = email,
                                            password = password
                                        )
                                    // The stored token carries the Bearer prefix; the emitted one may not.
                                    runCatching { registerApi.login(baseRepository.token, loginBody) }
                                        .onSuccess { token ->
                                            // The customer's token replaces the guest token and
                                            // user info is set before Success is emitted.
                                            saveToken(token.token, isGuest = false, customerId = token.customerId)
                                            userRepository.setUserInfo()
                                            emit(Resource.Success(token))
                                        }
                                        .onFailure { error ->
                                            emit(Resource.Error(checkError.checkThrowableErrorType(error)))
                                        }
                                }
                        }
                    }
                    is Resource.Error -> { emit(Resource.Error(it.message)) }
                }
            }
    }

    /**
     * Returns the guest token.
     *
     * If the user is a guest and a token is stored, that token is emitted. Otherwise a new guest token
     * is requested from the server with the current device information, and the token and customer ID are saved.
     *
     * @return A [Flow] that emits a resource containing the string result or an error message.
     */
    override suspend fun getGuestToken(): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        // A stored token is reused only when both checks pass. In any other state a new guest
        // token is requested and saved through saveToken, which replaces the stored one.
        val storedToken = baseRepository.token
        if (baseRepository.isGuest && storedToken != null) {
            emit(Resource.Success(storedToken))
        } else {
            val response = kotlin.runCatching { registerApi.getGuestToken(baseRepository.baseBody) }
            val getGuestTokenResponse = response.getOrNull()
            response
                .onSuccess {
                    when (getGuestTokenResponse) {
                        null -> {
                            emit(Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = baseRepository.errorProcess)))))
                        }
                        else -> {
                            getGuestTokenResponse.token?.let { accessToken ->
                                saveToken(token = accessToken, isGuest = true, customerId = getGuestTokenResponse.customerId)
                            }

                            // fetchAccessSecretKeys reads the token through
                            // baseRepository.token instead of receiving it as an argument, so
                            // this call stays after saveToken.
                            fetchAccessSecretKeys(getGuestTokenResponse.customerId.toString())

                            // Success is emitted even when the response carries a null token. In
                            // that case login and passwordRecovery skip their request and emit
                            // nothing further.
                            emit(Resource.Success(getGuestTokenResponse.token))
                        }
                    }
                }
                .onFailure {
                    emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                }
        }
    }

    // Falls back to the default keys when the request fails or a key is missing.
    override suspend fun fetchAccessSecretKeys(customerId: String) {
        // The runCatching covers both building the body and the request, so a failure in either
        // one stores both default keys.
        val accessSecretKeysBody = kotlin.runCatching {
            val accessSecretKeysBody = baseRepository.baseBody?.let {
                AccessSecretKeysBody(
                    appInstanceId = it.appInstanceId,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    deviceModel = it.deviceModel,
                    bucketName = "restricted",
                    customerId = customerId
                )
            }

            // When no token is stored, an empty string is sent. When getBaseBody() returns null,
            // the body is passed on as null.
            registerApi.getAccessAndSecretKey(baseRepository.token ?: "", accessSecretKeysBody)
        }

        // onSuccess here and onFailure below are called on the same Result, so exactly one of the
        // two branches runs.
        accessSecretKeysBody
            .onSuccess { accessSecretKeysResult ->
                val accessKey = accessSecretKeysResult.valuesArray.getOrNull(0)?.accessKey
                val secretKey = accessSecretKeysResult.valuesArray.getOrNull(0)?.secretKey

                // The two keys are handled on their own. A missing access key falls back to the
                // default while a returned secret key is still stored.
                if (accessKey != null) {
                    val accessKeyConfig = AppConfig(
                        name = "ACCESS_KEY",
                        value = accessKey
                    )
                    // This uses the same config key as getDefaultAccessKey, so a later successful
                    // fetch overwrites a stored default.
                    appConfigDao.insertOrUpdate(accessKeyConfig)
                } else {
                    getDefaultAccessKey()
                }

                if (secretKey != null) {
                    val secretKeyConfig = AppConfig(
                        name = "SECRET_KEY",
                        value = secretKey
                    )
                    appConfigDao.insertOrUpdate(secretKeyConfig)
                } else {
                    getDefaultSecretKey()
                }
            }

        accessSecretKeysBody
            .onFailure {
                getDefaultAccessKey()
                getDefaultSecretKey()
            }
    }

    /**
     * Despite its name, this writes the default access key into the config table and returns
     * nothing.
     */
    private fun getDefaultAccessKey() {
        val accessKeyConfig = AppConfig(
            name = "ACCESS_KEY",
            value = "YOUR_DEFAULT_ACCESS_KEY"
        )
        appConfigDao.insertOrUpdate(accessKeyConfig)
    }

    /**
     * Despite its name, this writes the default secret key into the config table and returns
     * nothing.
     */
    private fun getDefaultSecretKey() {
        val secretKeyConfig = AppConfig(
            name = "SECRET_KEY",
            value = "YOUR_DEFAULT_SECRET_KEY"
        )
        appConfigDao.insertOrUpdate(secretKeyConfig)
    }

    /**
     * Registers a new user with the provided email, password, password confirmation, name and referral code.
     *
     * This function first retrieves a guest token, then uses that token to register the user.
     *
     * @param email The email of the user to be registered.
     * @param password The password of the user to be registered.
     * @param confirmPassword The confirmation of the password.
     * @param name The name of the user to be registered.
     * @param referralCode The referral code of the user.
     *
     * @return A Flow emitting a Resource, which can be a loading state, a success state with a ResultMessage,
     *         or an error state.
     */
    override suspend fun register(
        email: String,
        password: String,
        confirmPassword: String,
        name: String,
        referralCode: String
    ): Flow<Resource<ResultMessage>> = flow {
        emit(Resource.Loading())
        getGuestToken()
            .catch {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }
            .collect {
                when (it) {
                    is Resource.Loading -> {
                        emit(Resource.Loading())
                    }
                    is Resource.Success -> {
                        // The token in the getGuestToken Success is not used. The request below
                        // reads baseRepository.token instead.
                        baseRepository.baseBody
                            ?.let { baseBody ->
                                val registerBody = UserBody(
                                    password = password,
                                    confirmPassword = confirmPassword,
                                    email = email,
                                    referralCode = referralCode,
                                    name = name,
                                    appInstanceId = baseBody.appInstanceId,
                                    osName = baseBody.osName,
                                    osVersion = baseBody.osVersion,
                                    deviceModel = baseBody.deviceModel
                                )

                                // Request failures are caught here and mapped through checkError,
                                // not by the catch on getGuestToken.
                                val response = kotlin.runCatching { registerApi.register(baseRepository.token, registerBody) }
                                response
                                    .onSuccess { result ->
                                        if (result.get("currentLocation")?.let { location -> !location.isJsonNull && location.asString.isEmpty() } == true) {
                                            // Only an empty currentLocation counts as failure. A
                                            // null currentLocation takes the success path.
                                            emit(Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = baseRepository.errorProcess)))))
                                        } else {
                                            // User info is set before Success is emitted to the
                                            // collector.
                                            userRepository.setUserInfo()
                                            val registerResult: Resource<ResultMessage> = try {
                                                Resource.Success(convertToMessages(result.toString()) ?: ResultMessageImpl())
                                            } catch (e: Exception) {
                                                Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = baseRepository.errorProcess))))
                                            }
                                            emit(registerResult)
                                        }
                                    }
                                    .onFailure {
                                        emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                                    }
                            }
                    }
                    is Resource.Error -> {
                        emit(Resource.Error(it.message))
                    }
                }
            }
    }

    /**
     * Any parse failure returns null instead of throwing, so callers must handle a null result.
     */
    internal fun convertToMessages(response: String): ResultMessageImpl? {
        return try {
            val gson = Gson()
            val messagesWrapper = gson.fromJson(response, ResultMessageImpl::class.java)
            return messagesWrapper
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun passwordRecovery(email: String): Flow<Resource<JsonObject>> = flow {
        emit(Resource.Loading())
        getGuestToken()
            .catch {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }
            .collect {
                when (it) {
                    is Resource.Loading -> { emit(Resource.Loading()) }
                    is Resource.Success -> {
                        // As in login, a null token or base body ends the flow after Loading with
                        // no result.
                        it.data?.let { token ->
                            baseRepository.baseBody
                                ?.let { baseBody ->
                                    val emailResetBody = RecoveryPassBody(
                                        email = email,
                                        appInstanceId = baseBody.appInstanceId,
                                        osName = baseBody.osName,
                                        osVersion = baseBody.osVersion,
                                        deviceModel = baseBody.deviceModel
                                    )
                                    runCatching { registerApi.passwordRecovery(baseRepository.token, emailResetBody) }
                                        .onSuccess { result -> emit(Resource.Success(result)) }
                                        .onFailure { error ->
                                            emit(Resource.Error(checkError.checkThrowableErrorType(error)))
                                        }
                                }
                        }
                    }
                    is Resource.Error -> { emit(Resource.Error(it.message)) }
                }
            }
    }

    override suspend fun getSignUpPromotion(): Flow<Resource<KeyValue>> = flow {
        emit(Resource.Loading())

        // A cached value short-circuits the request, so no guest token is fetched when the key is
        // already stored.
        val key = keyValueDao.getDynamicString(KeyName.SIGN_UP_PROMOTION_KEY.key)

        if (key != null) {
            emit(Resource.Success(key))
        } else {
            // The empty catch drops exceptions from the API flow. The collector then sees only the
            // states emitted before the failure.
            getSignUpPromotionFromApi()
                .catch { }
                .collect {
                    when (it) {
                        is Resource.Loading -> { emit(Resource.Loading()) }
                        is Resource.Success -> {
                            emit(it)
                        }
                        is Resource.Error -> {
                            emit(Resource.Error(it.message))
                        }
                    }
                }
        }
    }

    /**
     * No initial Loading is emitted here, since getSignUpPromotion has already emitted one.
     * Loading from keyValueApi is dropped below.
     */
    private fun getSignUpPromotionFromApi(): Flow<Resource<KeyValue>> =
        getKeyValueFromApi(KeyName.SIGN_UP_PROMOTION_KEY.key)

    override suspend fun getSignInPromotion(): Flow<Resource<KeyValue>> = flow {
        emit(Resource.Loading())

        // A cached value short-circuits the request, so no guest token is fetched when the key is
        // already stored.
        val key = keyValueDao.getDynamicString(KeyName.SIGN_IN_PROMOTION_KEY.key)

        if (key != null) {
            emit(Resource.Success(key))
        } else {
            // The empty catch drops exceptions from the API flow. The collector then sees only the
            // states emitted before the failure.
            getSignInPromotionFromApi()
                .catch { }
                .collect {
                    when (it) {
                        is Resource.Loading -> { emit(Resource.Loading()) }
                        is Resource.Success -> {
                            emit(it)
                        }
                        is Resource.Error -> {
                            emit(Resource.Error(it.message))
                        }
                    }
                }
        }
    }

    /**
     * No initial Loading is emitted here, since getSignInPromotion has already emitted one.
     * Loading from keyValueApi is dropped below.
     */
    private fun getSignInPromotionFromApi(): Flow<Resource<KeyValue>> =
        getKeyValueFromApi(KeyName.SIGN_IN_PROMOTION_KEY.key)

    override suspend fun getReferralDescriptionSignUp(): Flow<Resource<KeyValue>> = flow {
        emit(Resource.Loading())

        // A cached value short-circuits the request, so no guest token is fetched when the key is
        // already stored.
        val key = keyValueDao.getDynamicString(KeyName.REFERRAL_DESCRIPTION_SIGN_UP_KEY.key)

        if (key != null) {
            emit(Resource.Success(key))
        } else {
            // The empty catch drops exceptions from the API flow. The collector then sees only the
            // states emitted before the failure.
            getReferralDescriptionSignUpFromApi()
                .catch { }
                .collect {
                    when (it) {
                        is Resource.Loading -> { emit(Resource.Loading()) }
                        is Resource.Success -> {
                            emit(it)
                        }
                        is Resource.Error -> {
                            emit(Resource.Error(it.message))
                        }
                    }
                }
        }
    }

    /**
     * Unlike the two promotion variants, this forwards Loading from both getGuestToken and
     * keyValueApi.
     */
    private suspend fun getReferralDescriptionSignUpFromApi(): Flow<Resource<KeyValue>> =
        getKeyValueFromApi(KeyName.REFERRAL_DESCRIPTION_SIGN_UP_KEY.key)

    /**
     * Fetches one key value after the guest token call and caches it in the DAO.
     */
    private fun getKeyValueFromApi(key: String): Flow<Resource<KeyValue>> = flow {
        // Each emission of getGuestToken triggers one key fetch, so several token results give
        // several outcomes.
        getGuestToken()
            .catch {
                // Any upstream failure is reported as the generic process error
                emit(
                    Resource.Error(
                        ResultMessageImpl(
                            resultMessages = listOf(
                                ResultMessages(
                                    message = baseRepository.errorProcess
                                )
                            )
                        )
                    )
                )
            }
            .collect { resource ->
                Timber.tag("callTokenGust").d("getKeyValueFromApi $key")

                // Loading is skipped. An Error ends this round: its message is passed on and no
                // request is sent.
                if (resource is Resource.Loading) return@collect
                if (resource !is Resource.Success) {
                    emit( Resource.Error( message = resource.message ) )
                    return@collect
                }

                val body = baseRepository.baseBody
                // Without a base body the request is still sent, with a null request object.
                val request = if (body != null) KeyValueRequest(
                    appInstanceId = body.appInstanceId,
                    deviceModel = body.deviceModel,
                    osName = body.osName,
                    osVersion = body.osVersion,
                    messageKey = key
                ) else null

                // A failed call is kept in the Result so it reaches the caller as a mapped Error
                // instead of ending the flow.
                val data = runCatching {
                    keyValueApi.getValueOfKey(
                        token = baseRepository.token,
                        keyValueRequest = request
                    )
                }

                data.onSuccess {

                    // Stamped before saving, so the cached row records when it was fetched.
                    it.updateDate = Date()
                    // Saved before emitting, so a collector only gets a value that is already
                    // cached.
                    keyValueDao.addKeyValue(keyValue = it)

                    emit(
                        Resource.Success(
                            it
                        )
                    )
                }

                // Runs only when the call failed; onSuccess above covers the other case.
                data.exceptionOrNull()?.let { error ->
                    emit (
                        Resource.Error(
                            message = checkError.checkThrowableErrorType(
                                throwable = error
                            )
                        )
                    )
                }
            }
    }


    override suspend fun signUpWithCode(phoneNumber: String, confirmCode: String): Flow<Resource<ResultMessageImpl>> = flow {
        // This check runs before Loading is emitted, so a null base body completes the flow with
        // no emission at all.
        val baseBody = baseRepository.baseBody ?: return@flow

        emit(Resource.Loading())

        val signUpWithCodeParams = SignUpWithCodeParams(
            appInstanceId = baseBody.appInstanceId,
            osName = baseBody.osName,
            osVersion = baseBody.osVersion,
            deviceModel = baseBody.deviceModel,
            mobile = phoneNumber,
            confirmCode = confirmCode
        )

        // This uses the stored token directly and does not call getGuestToken first.
        val response = kotlin.runCatching { registerApi.signUpWithCode(baseRepository.token, signUpWithCodeParams) }

        response
            .onSuccess {
                // User info is set before Success is emitted. Failures of the request itself are
                // mapped through checkError.
                userRepository.setUserInfo()
                emit(Resource.Success(it))
            }
            .onFailure {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }
    }

    /**
     * A function that checks if the user is authenticated.
     *
     * @return True if the user is authenticated, otherwise false.
     */
    override fun checkAuthenticated(): Boolean = baseRepository.checkAuthenticated()

    /**
     * Sets the first open status.
     */
    override fun setFirstOpen() {
        // apply() updates the in-memory value at once and writes to disk in the background.
        // isFirstOpen reads true until this has been called.
        sharedPreferences.edit().putBoolean("FIRST_OPEN", false).apply()
    }

    /**
     * Checks if it is the first open of the app.
     * @return True if it is the first open, false otherwise.
     */
    override fun isFirstOpen(): Boolean = sharedPreferences.getBoolean("FIRST_OPEN", true)

    /**
     * Saves the token in the database, replacing any stored token.
     * @param token The token to be saved.
     * @param isGuest A boolean indicating if the user is a guest.
     * @param customerId The customerId of the user.
     */
    override suspend fun saveToken(token: String, isGuest: Boolean, customerId: String?) {
        val tokenEntity = Token(token = token, isGuest = isGuest, customerId = customerId)
        // BaseRepository reads the customer id from PREF_CUSTOMER_ID.
        sharedPreferences.edit().putString("PREF_CUSTOMER_ID", customerId).apply()
        val existingToken = tokenDao.getToken()

        // An existing row whose token is null or empty is not deleted before the insert.
        if (existingToken == null || existingToken.token.isEmpty()) {
            tokenDao.insert(tokenEntity)
        } else {
            // The old row is deleted before the insert, so the new token replaces it rather than
            // sitting beside it.
            tokenDao.delete()
            tokenDao.insert(tokenEntity)
        }
    }
}
