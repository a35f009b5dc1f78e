package com.elsavik.data.repository.register

import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.database.dao.keyValue.KeyValueDao
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Fetches the sign-up and sign-in key values after the guest token call, caches each one in the
 * DAO and reports the outcome as a Resource.
 */
internal class RegisterRepositoryImpl @Inject constructor(
    private val checkError: CheckError,
    private val baseRepository: RepositoryBase,
    private val keyValueApi: KeyValueApi,
    private val keyValueDao: KeyValueDao
) : RegisterRepository {

    override fun getReferralDescriptionSignUp(): Flow<Resource<KeyValue>> = flow {
        Timber.tag("callTokenGust").d("getReferralDescriptionSignUp")

        // Exceptions escaping the inner flow, including a failed DAO write, are swallowed here, so
        // the caller sees the flow complete with no emission.
        getReferralDescriptionSignUpFromApi()
            .catch { }
            .collect { emit(it) }
    }.flowOn(
        Dispatchers.IO
    )

    private fun getReferralDescriptionSignUpFromApi(
    ): Flow<Resource<KeyValue>> = flow {
        // Each emission of callTokenGust triggers one key fetch, so several token results give
        // several outcomes.
        baseRepository.callTokenGust()
            .catch {
                // Any upstream failure is reported as the generic process error
                emit(
                    Resource.Error(
                        ResultMessageImpl(
                            resultMessage = listOf(
                                ResultMessages(
                                    message = baseRepository.getErrorProcess()
                                )
                            )
                        )
                    )
                )
            }
            .collect { resource ->
                Timber.tag("callTokenGust").d("getReferralDescriptionSignUpFromApi")

                // Anything but Success ends this round: its message is passed on as an Error and
                // no request is sent.
                if (resource !is Resource.Success) {
                    emit( Resource.Error( message = resource.message ) )
                    return@collect
                }

                val body = baseRepository.getBaseBody()
                // Without a base body the request is still sent, with a null request object.
                val request = if (body != null) KeyValueRequest(
                    appInstanceId = body.appInstanceId,
                    deviceModel = body.deviceModel,
                    osName = body.osName,
                    osVersion = body.osVersion,
                    key = KeyName.REFERRAL_DESCRIPTION_SIGN_UP_KEY.key
                ) else null

                // A failed call is kept in the Result so it reaches the caller as a mapped Error
                // instead of ending the flow.
                val data = runCatching {
                    keyValueApi.getValueOfKey(
                        token = baseRepository.getToken(),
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
    }.flowOn(
        Dispatchers.IO
    )

    override fun getSignInPromotion(): Flow<Resource<KeyValue>> = flow {
        Timber.tag("callTokenGust").d("getSignInPromotion")

        getSignInPromotionFromApi()
            .catch { }
            .collect { emit(it) }
    }.flowOn( Dispatchers.IO )

    /**
     * Same steps as the referral fetch, only with the sign-in promotion key.
     */
    private fun getSignInPromotionFromApi() : Flow<Resource<KeyValue>> = flow {
        baseRepository.callTokenGust()
            .catch {
                // Any upstream failure is reported as the generic process error
                emit(
                    Resource.Error(
                        ResultMessageImpl(
                            resultMessage = listOf(
                                ResultMessages(
                                    message = baseRepository.getErrorProcess()
                                )
                            )
                        )
                    )
                )
            }
            .collect { resource ->
                Timber.tag("callTokenGust").d("getReferralDescriptionSignUpFromApi")

                if (resource !is Resource.Success) {
                    emit( Resource.Error( message = resource.message ) )
                    return@collect
                }

                val body = baseRepository.getBaseBody()
                val request = if (body != null) KeyValueRequest(
                    appInstanceId = body.appInstanceId,
                    deviceModel = body.deviceModel,
                    osName = body.osName,
                    osVersion = body.osVersion,
                    key = KeyName.PROMOTION_SIGN_IN_KEY.key
                ) else null

                val data = runCatching {
                    keyValueApi.getValueOfKey(
                        token = baseRepository.getToken(),
                        keyValueRequest = request
                    )
                }

                data.onSuccess {

                    it.updateDate = Date()
                    keyValueDao.addKeyValue(keyValue = it)

                    emit(
                        Resource.Success(
                            it
                        )
                    )
                }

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
    }.flowOn( Dispatchers.IO )
}
