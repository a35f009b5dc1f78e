package com.elsavik.data.repository.account

import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.api.user.UserApi
import com.elsavik.data.database.dao.keyValue.KeyValueDao
import com.elsavik.data.model.friend.FriendListResult
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * ## Implementación de la clase AccountRepository
 */
class AccountRepositoryImpl @Inject constructor(
    private val keyValueApi: KeyValueApi,
    private val userApi: UserApi,
    private val checkError: CheckError,
    private val baseRepository: BaseRepository,
    private val sharedPreferencesCustom: SharedPreferencesCustom,
    private val keyValueDao: KeyValueDao,
) : AccountRepository {
    /**
     * ## Función que devuelve la descripción de la definición del id referido de la app
     */
    override suspend fun getReferralDescriptionAccount(): Flow<Resource<KeyValue>> = flow {
        val key = KeyName.REFERRAL_DESCRIPTION_ACCOUNT_KEY.key

        //Consultamos si está en db para no tener que realizar llamadas a la API. Si nos devuelve algo, significa que ya se ha pedido y se guardado, retornamos ese valor.
        val valueKey = keyValueDao.getDynamicString(key)
        // A stored entry ends the flow with a single Success and no Loading, and the API is not
        // called again; updateDate is not checked here.
        if (valueKey != null) {
            emit(Resource.Success(valueKey))
            return@flow
        }

        emit(Resource.Loading())

        // When getBaseBody() returns null, keyValueRequest is null too and is passed to the API as
        // is.
        val keyValueRequest = baseRepository.baseBody?.let {
            KeyValueRequest(
                appInstanceId = it.appInstanceId,
                deviceModel = it.deviceModel,
                osName = it.osName,
                osVersion = it.osVersion,
                messageKey = key
            )
        }

        // runCatching also catches CancellationException, so a cancelled call is emitted as Error
        // instead of being rethrown.
        val result = runCatching {
            keyValueApi.getValueOfKey(
                token = baseRepository.token,
                keyValueRequest = keyValueRequest
            )
        }

        // Only a successful response is stored, so a failed lookup is retried on the next
        // collection.
        result
            .onSuccess { keyValue ->
                // Se añade la fecha de consulta.
                keyValue.updateDate = Date()
                // Se almacena en la db.
                keyValueDao.addKeyValue(keyValue = keyValue)
                emit(Resource.Success(keyValue))
            }
            .onFailure { throwable ->
                emit(Resource.Error(checkError.checkThrowableErrorType(throwable) as ResultMessage))
            }
    }

    /**
     * ## Función que devuelve la lista de amigos del usuario
     */
    override suspend fun getFriendsList(): Flow<Resource<FriendListResult>> = flow {
        // Unlike the referral lookup, nothing is stored locally, so every collection emits Loading
        // and calls the API.
        emit(Resource.Loading())

        val result = runCatching {
            userApi.getFriendList(
                token = baseRepository.token,
                params = baseRepository.baseBody,
            )
        }

        result
            .onSuccess { friendList ->
                emit(Resource.Success(friendList))
            }
            .onFailure { throwable ->
                emit(Resource.Error(checkError.checkThrowableErrorType(throwable) as ResultMessage))
            }
    }

    /**
     * ## Función para guardar el ID del pago en el fragment
     */
    override suspend fun saveFragmentPayment(idFragment: String, productId: String?) {
        sharedPreferencesCustom.saveFragmentPayment(idFragment, productId)
    }

    override fun checkAuthenticated(): Boolean {
        return baseRepository.checkAuthenticated()
    }
}
