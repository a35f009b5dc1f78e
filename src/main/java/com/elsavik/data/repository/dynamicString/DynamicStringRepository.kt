/*
 * Declares the repository operations for syncing server-defined strings into local storage and
 * reading them back, individually or as intro strings.
 */
package com.elsavik.data.repository.dynamicString

import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface DynamicStringRepository {
    suspend fun getListDynamicString()

    suspend fun getString(key:String): Flow<Resource<KeyValue>>

    suspend fun getIntroString():List<KeyValue>
}
