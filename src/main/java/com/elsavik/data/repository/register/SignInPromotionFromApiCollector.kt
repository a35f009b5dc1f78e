/*
 * Turns a successful upstream String result into a remote lookup of the sign-in promotion key,
 * then stamps, saves and forwards the returned KeyValue. Only whether the upstream item is a
 * Success matters; its string is never read. Any other upstream item is forwarded as an error
 * carrying its own message. A failed lookup is mapped through the repository's error checker, so
 * each emit passes one item on unless saving or forwarding throws.
 */
package com.elsavik.data.repository.register

import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.utils.event.Resource

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Fetches the sign-in promotion value, stores it locally and passes it on to [collector].
 */
private class SignInPromotionFromApiCollector<T>(
    private val repository: RegisterRepositoryImpl,
    private val collector: FlowCollector<Resource<KeyValue>>
) : FlowCollector<Resource<String>> {

    override suspend fun emit(it: Resource<String>) {
        Timber.tag("callTokenGust").d("getSignInPromotionFromApi")
        if (it is Resource.Success) {
            // With no base body in the repository this is null, and the lookup is still made with
            // a null request.
            val keyValueRequest =
                repository.baseRepository.baseBody?.let { baseRequestBodyModel ->
                    KeyValueRequest(
                        appInstanceId = baseRequestBodyModel.appInstanceId,
                        deviceModel = baseRequestBodyModel.deviceModel,
                        osName = baseRequestBodyModel.osName,
                        osVersion = baseRequestBodyModel.osVersion,
                        messageKey = KeyName.SIGN_IN_PROMOTION_KEY.key
                    )
                }
            // Only the API call is inside runCatching; a throw from saving or emitting in
            // onSuccess propagates to the caller instead of becoming an error item.
            runCatching {
                repository.keyValueApi.getValueOfKey(
                    token = repository.baseRepository.token,
                    keyValueRequest = keyValueRequest
                )
            }.onSuccess { resource ->
                resource.also {
                    it.updateDate = Date()
                    repository.keyValueDao.addKeyValue(it)
                    collector.emit(Resource.Success(it))
                }
            }.onFailure { e ->
                val errorType =
                    repository.checkError.checkThrowableErrorType(e)
                collector.emit(Resource.Error(errorType))
            }
        } else {
            collector.emit(Resource.Error(it.message))
        }
    }
}
