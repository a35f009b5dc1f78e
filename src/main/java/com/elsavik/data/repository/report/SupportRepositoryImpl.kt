/*
 * Supplies support email addresses for a list of message keys as a flow of Resource values.
 * getSupportEmail tries the local database first and calls requestEmailSupport only when some key
 * is missing. requestEmailSupport fetches each key from KeyValueApi, writes each answer to the
 * database and emits the stored list read back from it.
 */
package com.elsavik.data.repository.report

import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.support.EmailSupport
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class SupportRepositoryImpl @Inject constructor(
   private val mainDataBase: MainDataBase,
   private val baseRepository: BaseRepository,
   private val keyValueApi: KeyValueApi,
   private val checkError: CheckError,
   private val ioDispatcher: CoroutineDispatcher
) : SupportRepository {
//   متد بررسی ایمیل های دیفالت پشتیبانی -----------------------------------------------------
   override fun getSupportEmail(listMassageKey: List<String>): Flow<Resource<List<EmailSupport>>> = flow<Resource<List<EmailSupport>>> {
      emit(Resource.Loading())
      Timber.tag("emailSupport").d("is loading")
      val result = arrayListOf<EmailSupport>()
      // Loads the stored emails once and matches each key with find, so a key listed twice adds
      // the same record twice.
      val listEmail = mainDataBase.supportDao().getEmailName()
      listMassageKey.forEach { massageKey ->
         val emailSupport = listEmail.find { it.massageKey == massageKey }
         if (emailSupport != null) {
            result.add(emailSupport)
         }
      }
      // An empty key list passes this check (0 >= 0) and gives an empty Success without any
      // network call.
      if (result.size >= listMassageKey.size) {
         Timber.tag("emailSupport").d("is local")
         emit(Resource.Success(result))
      } else {
         Timber.tag("emailSupport").d("is remote")
         // Errors from the remote flow are passed on as an Error value. Its Loading, Success and Error values
         // are passed on unchanged.
         requestEmailSupport(listMassageKey).catch { e ->
            emit(Resource.Error(checkError.checkThrowableErrorType(e)))
         }.collect { emit(it) }
      }

   }.flowOn(ioDispatcher)

//   متد درخواست ایمیل های پشتیبانی ---------------------------------------------------------------------------
   override fun requestEmailSupport(messageKeys: List<String>): Flow<Resource<List<EmailSupport>>> = flow {
      // Failures are counted per call.
      var errorCount = 0
      messageKeys.forEach {
         val baseBody = baseRepository.baseBody
         // When there is no base body, the request is sent with a null body.
         val body = baseBody?.let { base ->
            KeyValueRequest(
               appInstanceId = base.appInstanceId,
               deviceModel = base.deviceModel,
               osName = base.osName,
               osVersion = base.osVersion,
               messageKey = it
            )
         }
         // Failures are captured rather than thrown, so one failing key does not stop the
         // remaining keys.
         val result = runCatching { keyValueApi.getValueOfKey(baseRepository.token, body) }
         // A null value is stored as an empty string under the current key.
         result.onSuccess { value ->
            mainDataBase.supportDao().addEmail(EmailSupport(value.value ?: "", it))
         }
         val error = result.exceptionOrNull()
         // Error is emitted only when every key has failed, which can first happen on the last
         // key.
         if (error != null) {
            errorCount++
            if (errorCount >= messageKeys.size) {
               emit(Resource.Error(checkError.checkThrowableErrorType(error) as ResultMessage))
            }
         }
         // This skips the Success only in the all-failed case; for keys a, b, c where only b
         // fails, three Success values are emitted.
         if (errorCount == messageKeys.size) return@forEach
         emit(Resource.Success(mainDataBase.supportDao().getEmailName()))
      }

   }
}
