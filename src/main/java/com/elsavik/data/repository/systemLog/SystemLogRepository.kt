/*
 * Declares logging of one system action, with an optional stored id, and a call that resends
 * actions not yet synced.
 */
package com.elsavik.data.repository.systemLog

interface SystemLogRepository {

    suspend fun logSystemActions(
        action: String?,
        actionCode: Int?,
        actionTimeInUnixMilliseconds: Long?,
        controller: String?,
        entityId: String?,
        entityName: String?,
        ignoreEntity: Boolean,
        id:Int?=null
    )





    suspend fun syncLogActionSystem()
}
