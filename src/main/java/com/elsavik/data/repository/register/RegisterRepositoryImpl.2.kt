/*
 * Offers login, password recovery and registration as cold flows. Each one first collects a token
 * flow and then, once a token arrives, makes one call to RegisterApi and passes its result on as a
 * Resource. The public methods build the outer flow, and the inner collector classes take each
 * token Resource and forward either the API result or an error to the outer collector. A failure
 * inside the token flow is caught and becomes a single error carrying baseRepository.errorProcess.
 * On success, login and registration also save the returned token and customer id and call
 * setUserInfo before emitting.
 */
package com.elsavik.data.repository.register

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.elsavik.data.api.register.RegisterApi
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.model.token.Token
import com.elsavik.data.model.user.RecoveryPassBody
import com.elsavik.data.model.user.RegisterBody
import com.elsavik.data.model.user.UserBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.checkError.CheckError
import com.elsavik.utils.event.Resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RegisterRepositoryImpl : RegisterRepository {
  /**
   * These dependencies are injected into fields, and reading any of them before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var registerApi: RegisterApi
  @Inject
  lateinit var baseRepository: BaseRepository
  @Inject
  lateinit var sharedPreferences: SharedPreferences
  @Inject
  lateinit var userRepository: UserRepository
  @Inject
  lateinit var checkError: CheckError

  // Turns a failure of the token flow into an error resource with the generic process message
  private suspend fun
      FlowCollector<Resource<String>>.loginErrorHandler() =
      emit(
        Resource.Error(
          ResultMessageImpl(
            resultMessages
              = listOf(
              ResultMessages(
                message = baseRepository.errorProcess))))
      )

  /**
   * Emits the same error resource as loginErrorHandler, but to the outer password-recovery flow.
   */
  private suspend fun
      FlowCollector<Resource<String>>.passwordRecoveryErrorHandler() =
      emit(
        Resource.Error(
          ResultMessageImpl(
            resultMessages
              = listOf(
              ResultMessages(
                message = baseRepository.errorProcess))))
      )


  /**
   * Emits the same error resource again, this time to the outer registration flow.
   */
  private suspend fun
      FlowCollector<Resource<String>>.registerErrorHandler() =
      emit(
        Resource.Error(
          ResultMessageImpl(
            resultMessages
              = listOf(
              ResultMessages(
                message = baseRepository.errorProcess))))
      )
  /**
   * Turns each token Resource into the login result stream, using the email and password captured
   * once per login call.
   */
  inner class LoginCollector(private val collector:
                             FlowCollector<Resource<Token>>,
                              private  val email: String,
                              private val password: String) : FlowCollector<Resource<String>>{
    override suspend fun emit(value: Resource<String>) {
      Timber.tag("callTokenGust").d("login")
      // An Error from the token flow is forwarded with its message unchanged and no API call is
      // made, while any other Resource state is dropped without emitting anything.
      when (value) {
        is Resource.Success -> {
          // When baseRepository.baseBody is null, run is skipped and a null body is passed to the
          // login call.
          val body = baseRepository.baseBody?.run {
            UserBody(
              appInstanceId = appInstanceId,
              deviceModel = deviceModel,
              osName = osName,
              osVersion = osVersion,
              customerEmail = email,
              customerPassword = password
            )
          }
          // Only exceptions thrown by registerApi.login reach onFailure, where checkError turns
          // the throwable into the error message.
          runCatching {
            registerApi.login(
              token = baseRepository.token,
              body = body
            )

          }.onSuccess {
            // The token and customer id are stored and setUserInfo is called before Success is
            // emitted, so the caller only sees Success after these calls return.
            it.token?.let { token -> saveToken(token, customerId = it.customerId) }
            sharedPreferences.edit().putString(
              "PREF_CUSTOMER_ID",
              it.customerId
            ).apply()
            userRepository.setUserInfo()
            collector.emit(Resource.Success(data = it))

          }.onFailure {
            collector.emit(Resource.Error(checkError.checkThrowableErrorType(it)))

          }
        }
        is Resource.Error -> collector.emit(Resource.Error(message = value.message))
        else -> Unit
      }
    }

  }

  override suspend fun login(email: String, password:
  String): Flow<Resource<Token>>  = flow {
    // catch only handles exceptions from the upstream token flow, so an exception thrown while
    // LoginCollector runs passes through to whoever collects login.
    getTokenGust()
      .catch { loginErrorHandler() }
      .collect(LoginCollector(collector = this, email =
      email, password = password))
  }


  /**
   * Works the same way as login, except that success emits the raw JsonObject and nothing is
   * saved.
   */
  override suspend fun passwordRecovery(email: String): Flow<Resource<JsonObject>>  = flow {
    getTokenGust()
      .catch { passwordRecoveryErrorHandler() }
      .collect(PasswordRecoveryCollector(collector = this, email = email))
  }
  inner class PasswordRecoveryCollector(private val collector:
                                        FlowCollector<Resource<JsonObject>>,
                                        private val email: String
  ) :
      FlowCollector<Resource<String>>{
    override suspend fun emit(value: Resource<String>) {
      Timber.tag("callTokenGust").d("passwordRecovery token->$value")
      when (value) {
        is Resource.Success -> {
          val recoveryPassBody = baseRepository.baseBody?.run {
            RecoveryPassBody(
              appInstanceId = appInstanceId,
              deviceModel = deviceModel,
              osName = osName,
              osVersion = osVersion,
              customerEmail =email)
          }
          // The request uses baseRepository.token, not the string carried in the Success value.
          val token = baseRepository.token
          runCatching {
            registerApi.passwordRecovery(
              token = token,
              recoveryPassBody = recoveryPassBody

            )

          }.onSuccess {
            collector.emit(Resource.Success(data = it))

          }.onFailure {
            collector.emit(Resource.Error(checkError.checkThrowableErrorType(it)))

          }
        }
        is Resource.Error -> collector.emit(Resource.Error(message = value.message))
        else -> Unit
      }
    }
  }
  /**
   * Unlike the other collectors, this one sends the token string from the Success value itself. A
   * Success with null data makes the !! throw inside runCatching, and that is reported as an error
   * resource.
   */
  inner class RegisterCollector(private val collector:
                                FlowCollector<Resource<Token>>, private val registerBody: RegisterBody  ) :
      FlowCollector<Resource<String>>{
    override suspend fun emit(value: Resource<String>) {
      Timber.tag(baseRepository.appTag).d("register")
      when (value) {
        is Resource.Success ->
          runCatching {
            registerApi.register(
              token = value.data!!,
              body =registerBody)
          }.onSuccess {
            // The success steps match login: save the token if present, store the customer id
            // under PREF_CUSTOMER_ID, call setUserInfo, then emit.
            it.token?.let { token ->
              saveToken(token, customerId = it.customerId)
            }
            sharedPreferences.edit().putString(
              "PREF_CUSTOMER_ID",
              it.customerId
            ).apply()
            userRepository.setUserInfo()
            collector.emit(Resource.Success(data = it))

          }.onFailure {
            collector.emit(Resource.Error(checkError.checkThrowableErrorType(it)))
          }
        is Resource.Error -> collector.emit(Resource.Error(message = value.message))
        else -> Unit
      }
    }

  }
  override suspend fun register(
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    username: String,
    description: String?,
    rbContact: Int?,
    phoneNumber: String?,
    imageFile: File?,
    receiveNewsletters: Int,
  ): Flow<Resource<Token>>  = flow {
    // The RegisterBody is built when the outer flow starts being collected, before getToken emits
    // anything. If baseBody is null, the !! throws at that point, and because the exception is not
    // upstream of catch, it reaches whoever collects register.
    getToken()
      .catch { registerErrorHandler() }
      .collect(RegisterCollector(this,
     RegisterBody.create(
        imageFile = imageFile,
        email = email,
        password = password,
        firstname = firstName,
        lastname = lastName,
        username = username,
        description = description,
        rbContact = rbContact,
        phoneNumber = phoneNumber,
        receiveNewsletters = receiveNewsletters
       , appInstanceId = baseRepository.baseBody!!.appInstanceId,
       deviceModel = baseRepository.baseBody!!.deviceModel,
       osName = baseRepository.baseBody!!.osName,
       osVersion = baseRepository.baseBody!!.osVersion
       )
    ))
  }
}
