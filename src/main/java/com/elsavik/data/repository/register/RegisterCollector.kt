/*
 * Adapts the outcome of a token request into the outcome of a registration for a downstream
 * collector. A successful token triggers a register call that reads the stored token and base body
 * from the shared base repository. A failed token is passed on as an error without calling the
 * API, and any other state is dropped. On success, user info is set before the success reaches the
 * collector.
 */
package com.elsavik.data.repository.register

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.user.UserBody
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Receives the token result of a registration and, once it succeeded, sends the
 * register request and forwards its outcome to [collector].
 */
class RegisterCollector(
    private val repository: RegisterRepositoryImpl,
    private val collector: FlowCollector<Resource<ResultMessage>>,
    private val email: String,
    private val password: String,
    private val name: String,
    private val confirmPassword: String,
    private val referralCode: String,
) : FlowCollector<Resource<String>> {


    override suspend fun emit(value: Resource<String>) {
        Timber.tag("callTokenGust").d("register")
        when (value) {
            is Resource.Success -> {
                // When baseBody is null, userBody stays null and is still passed to register.
                val todoUser = repository.baseRepository.baseBody
                val userBody = todoUser?.run {
                    UserBody(
                        deviceModel = deviceModel,
                        appInstanceId = appInstanceId,
                        osName = osName,
                        osVersion = osVersion,
                        email = email,
                        password = password,
                        name = name,
                        confirmPassword = confirmPassword,
                        referralCode = referralCode,
                    )
                }
                // Any exception from reading the token or from the request lands in onFailure
                // instead of escaping emit.
                runCatching {
                    val token = repository.baseRepository.token
                    repository.registerApi.register(token, userBody)
                }.onSuccess {
                    // The response is turned into text before conversion, and a null result falls
                    // back to an empty ResultMessageImpl.
                    val messages = repository.convertToMessages(it.toString())
                    repository.userRepository.setUserInfo()
                    collector.emit(Resource.Success(data = messages ?: ResultMessageImpl()))
                }.onFailure {
                    // The throwable is classified by checkError and the result cast to a nullable
                    // ResultMessage for the error state.
                    collector.emit(
                        Resource.Error(
                            message = repository.checkError.checkThrowableErrorType(
                                it
                            ) as ResultMessage?
                        )
                    )
                }
            }

            is Resource.Error -> {
                // Only the message of the token error is kept, so the register request is never
                // made on this path.
                collector.emit(Resource.Error(value.message))
            }

            else -> {}
        }
    }
}
