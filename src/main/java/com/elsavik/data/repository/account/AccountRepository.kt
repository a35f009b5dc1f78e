/*
 * Declares the account operations that callers depend on; the lookups return flows of Resource
 * states, and the other calls return directly.
 */
package com.elsavik.data.repository.account

import com.elsavik.data.model.friend.FriendListResult
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

/**
 * ## Interface de AccountRepository con los metodos mínimos necesarios del repositorio
 */
interface AccountRepository {
    /**
     * The implementation emits a stored value at once, skipping Loading, when one is cached.
     */
    suspend fun getReferralDescriptionAccount(): Flow<Resource<KeyValue>>
    suspend fun getFriendsList(): Flow<Resource<FriendListResult>>
    suspend fun saveFragmentPayment(idFragment: String, productId: String?)
    fun checkAuthenticated(): Boolean
}
