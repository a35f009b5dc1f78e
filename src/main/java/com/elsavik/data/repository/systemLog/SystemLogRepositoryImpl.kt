/*
 * Uploads system action records and keeps a local copy in MainDataBase with a sync flag.
 * logSystemActions wraps one action in a LogSystemBody built from baseRepository's device fields,
 * sends it, and then writes the outcome to the database. syncLogActionSystem reads the unsynced
 * rows and passes each one back through logSystemActions with its id, so a row that uploads
 * successfully is updated to synced.
 */
package com.elsavik.data.repository.systemLog

import com.elsavik.data.api.SystemLog.SystemLogApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.model.log.LogSystemBody
import com.elsavik.data.model.log.SystemActionMobileApiModel
import com.elsavik.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class SystemLogRepositoryImpl @Inject constructor(
    private val systemLogApi: SystemLogApi,
    private val baseRepository: BaseRepository,
    private val mainDataBase: MainDataBase,
    private val  ioDispatcher: CoroutineDispatcher
) : SystemLogRepository {

    override suspend fun logSystemActions(
        action: String?,
        actionCode: Int?,
        actionTimeInUnixMilliseconds: Long?,
        controller: String?,
        entityId: String?,
        entityName: String?,
        ignoreEntity: Boolean,
        id: Int?

    ) {
        // If baseBody is null, no body is built, the API is called with null, and the forEach
        // below does nothing, so nothing is stored.
        val baseBody = baseRepository.baseBody
        val logSystemBody = baseBody?.let {
            LogSystemBody(
                appInstanceId = it.appInstanceId, deviceModel = it.deviceModel, osName = it.osName,
                osVersion = it.osVersion, systemActionMobileApiModels = arrayListOf(
                    SystemActionMobileApiModel(
                        id=id,
                        action = action,
                        actionCode = actionCode,
                        actionTimeInUnixMilliseconds = actionTimeInUnixMilliseconds,
                        controller = controller, customerId = baseRepository.customerId,
                        entityId = entityId, entityName = entityName, ignoreEntity = ignoreEntity
                    )
                )
            )
        }
        // runCatching stops a network or server failure from propagating, and its success alone
        // decides the isSync value written below.
        val result =   kotlin.runCatching {
            systemLogApi.logSystemActions(
                token = baseRepository.token, logSystemBody = logSystemBody
            )

        }

        // Mark the stored actions as synced only if the upload succeeded
        logSystemBody?.systemActionMobileApiModels?.forEach {

            // A new action (no id yet) is inserted, on failure with the flag false, so
            // syncLogActionSystem picks it up. A stored row is left untouched on failure.
            it.isSync = result.isSuccess
            if (it.id == null) mainDataBase.systemActionModelDao().insert(it)
            else if (result.isSuccess) mainDataBase.systemActionModelDao().update(it)
        }


    }


    override suspend fun syncLogActionSystem() {
        // The catch with an empty block drops errors from the DAO flow; each emitted list is
        // replayed on ioDispatcher, one action at a time and in order.
        mainDataBase.systemActionModelDao().getAllNotSync().catch {  }.collect {
           withContext(ioDispatcher){

               it.forEach {
                   logSystemActions(it.action,it.actionCode,it.actionTimeInUnixMilliseconds,it.controller,it.entityId,it.entityName,it.ignoreEntity,it.id)
               }
           }
        }
    }
}
