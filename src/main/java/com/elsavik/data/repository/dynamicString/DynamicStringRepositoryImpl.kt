/*
 * Keeps a local cache of server-provided strings in sync with the key-value API and serves them to
 * callers. getListDynamicString first obtains a guest token when the user is not authenticated. It
 * then hands off to getStringsFromApi, which refetches the whole key set if the cached marker
 * entry is missing or stale. getString reads one key from the cache and falls back to a single-key
 * API call, while getIntroString reads only from the cache.
 */
package com.elsavik.data.repository.dynamicString

import android.icu.util.Calendar
import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.database.dao.keyValue.KeyValueDao
import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueRequest
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.register.RegisterRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Number of hours, added with Calendar.HOUR, that a cached batch stays fresh before
 * getStringsFromApi requests it again.
 */
private const val TIME_TO_UPDATE_DYNAMIC_STRING = 1

class DynamicStringRepositoryImpl @Inject constructor(
    private val keyValueApi: KeyValueApi,
    private val baseRepository: BaseRepository,
    private val keyValueDao: KeyValueDao,
    private val checkError: CheckError,
    private val registerRepository: RegisterRepository
):DynamicStringRepository {

    /**
     * Keys requested together in one bulk call; a key absent from this list is not prefetched by
     * getStringsFromApi.
     */
    private val keys= arrayListOf<String>(
        KeyName.SIGN_UP_PROMOTION_KEY.key,
        KeyName.SIGN_IN_PROMOTION_KEY.key,
        KeyName.REFERRAL_DESCRIPTION_ACCOUNT_KEY.key,
        KeyName.REFERRAL_DESCRIPTION_SIGN_UP_KEY.key,
        KeyName.APP_INTRO_DESCRIPTION_FIRST.key,
        KeyName.APP_INTRO_TITLE_FIRST.key,
        KeyName.APP_INTRO_TITLE_SECOND.key,
        KeyName.APP_INTRO_DESCRIPTION_SECOND.key,
        KeyName.APP_INTRO_TITLE_THIRD.key,
        KeyName.APP_INTRO_DESCRIPTION_THIRD.key,
        KeyName.SUPPORT_EMAIL_IN_ACCOUNT.key,
        KeyName.APP_DOWNLOAD_DIRECT_LINK.key,
        KeyName.EPUB_SAMPLE_CHAPTERS.key,
        KeyName.EPUB_SAMPLE_PERCENT.key
    )

    override suspend fun getListDynamicString() {
        Timber.tag("callTokenGust").d("parent getListDynamicString")
        // Without the base device body no request can be built, so the sync returns silently.
        val baseBody = baseRepository.baseBody ?: return
        // Authenticated users skip the guest-token step and fetch with the current
        // baseRepository.token.
        if(baseRepository.checkAuthenticated()){
           getStringsFromApi(baseBody)
        } else {
            // Guest users need a guest token before the strings can be fetched
            registerRepository.getGuestToken().catch {

            }.collect {response->
                Timber.tag("callTokenGust").d("getListDynamicString")
                // Loading and Error emissions are ignored and the empty catch swallows flow
                // exceptions, so a failed guest-token request leaves the cache unchanged.
                when(response){
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        getStringsFromApi(baseBody)
                    }
                }
            }
        }
    }

    /**
     * Refreshes every key at once, treating the cached referral-description entry as the freshness
     * marker for the whole batch.
     */
    private suspend fun getStringsFromApi(baseBody: BaseBody){
        // Cached strings are refreshed only when older than the update interval
        val currentKeyValue = keyValueDao.getDynamicString(KeyName.REFERRAL_DESCRIPTION_ACCOUNT_KEY.key)
        val calendar = Calendar.getInstance()
        // When no stored date is available, the calendar keeps the current time as its base.
        calendar.time = currentKeyValue?.updateDate?:calendar.time
        calendar.add(Calendar.HOUR, TIME_TO_UPDATE_DYNAMIC_STRING)
        val updateTime = calendar.time
        // Example: a marker stamped at 10:00 gives updateTime 11:00, so a call at 10:30 skips the
        // request and one at 11:05 refetches everything.
        if(currentKeyValue == null || Date().after(updateTime)) {
            val keyValueRequest =
                KeyValueRequest(
                    appInstanceId = baseBody.appInstanceId,
                    deviceModel = baseBody.deviceModel,
                    osName = baseBody.osName,
                    osVersion = baseBody.osVersion,
                    messageKeys = keys
                )
            runCatching {
                keyValueApi.getListValueOfKey(baseRepository.token, keyValueRequest)
            }.onSuccess { data ->
                Timber.tag("callTokenGust").d("getListDynamicString onSuccess")
                // Each returned pair is stamped with the current time, so the next staleness check
                // measures from this fetch.
                val keyValuePairs = data.keyValuePairs.map { keyValue ->
                    keyValue.apply { updateDate = Date() }
                }
                keyValueDao.addKeyValue(keyValuePairs)
            }.onFailure {error->
                Timber.tag("callTokenGust").d("getListDynamicString error")
                // On failure the cache keeps its old rows and the error only goes to checkError;
                // the caller receives nothing.
                checkError.checkThrowableErrorType(error)
            }
        }
    }

    /**
     * Emits Loading first, then either the cached value or the result of a single-key API request.
     */
    override suspend fun getString(key: String): Flow<Resource<KeyValue>> = flow {
        emit(Resource.Loading())
        val dynamicString = keyValueDao.getDynamicString(key)
        if(dynamicString != null){
            emit(Resource.Success(dynamicString))
        } else {
            // If baseBody is null, the flow completes after Loading with no Success or Error.
            val baseBody = baseRepository.baseBody ?: return@flow
            val keyValueRequest = KeyValueRequest(
                appInstanceId = baseBody.appInstanceId,
                deviceModel = baseBody.deviceModel,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                messageKeys = listOf(key)
            )
            runCatching {
                keyValueApi.getValueOfKey(baseRepository.token, keyValueRequest)
            }.onSuccess {keyValue->
                emit(Resource.Success(keyValue))
            }.onFailure {
                // API failures are classified by checkError and emitted as an Error carrying that
                // message.
                emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
            }
        }
    }

    override suspend fun getIntroString(): List<KeyValue> {
        // A null result from the DAO becomes an empty list, so callers need no null check.
        return keyValueDao.getDynamicStringIntro() ?: emptyList()
    }
}
