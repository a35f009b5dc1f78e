/*
 * On an upstream Success, builds a request for the sign-up promotion key from the repository's
 * base body and calls the key-value API with the repository token; the upstream string itself is
 * ignored. The returned KeyValue gets the current time, is saved through the DAO and is then
 * emitted as Success. A thrown lookup becomes an Error typed by the repository's error checker,
 * and a non-success upstream item becomes an Error with its own message.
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
 * Fetches the sign-up promotion value, stores it locally and passes it on to [collector].
 */
private class SignUpPromotionFromApiCollector<T>(
    private val repository: RegisterRepositoryImpl,
    private val collector: FlowCollector<Resource<KeyValue>>
) : FlowCollector<Resource<String>> {

    override suspend fun emit(it: Resource<String>) {
        Timber.tag("callTokenGust").d("getSignUpPromotionFromApi")
        if (it is Resource.Success) {
            val keyValueRequest =
                repository.baseRepository.baseBody?.let { baseRequestBodyModel ->
                    KeyValueRequest(
                        appInstanceId = baseRequestBodyModel.appInstanceId,
                        deviceModel = baseRequestBodyModel.deviceModel,
                        osName = baseRequestBodyModel.osName,
                        osVersion = baseRequestBodyModel.osVersion,
                        messageKey = KeyName.SIGN_UP_PROMOTION_KEY.key
                    )
                }
            // Failures of saving or emitting happen outside runCatching, so they propagate rather
            // than reaching onFailure.
            runCatching {
                repository.keyValueApi.getValueOfKey(
                    token = repository.baseRepository.token,
                    keyValueRequest = keyValueRequest
                )
            }.onSuccess { resource ->
                resource.also {
                    // The date is set before the DAO call, so the stored value and the emitted one
                    // are the same object with the same timestamp.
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
