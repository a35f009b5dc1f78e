/*
 * Declares flows of support email entries, wrapped in Resource states and looked up by a list of
 * message keys.
 */
package com.elsavik.data.repository.report

import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.support.EmailSupport
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface SupportRepository {
    /**
     * Callers that omit keys ask for the single SUPPORT_EMAIL_FIRST key.
     */
    fun requestEmailSupport(
        messageKeys: List<String> = listOf(KeyName.SUPPORT_EMAIL_FIRST.key),
    ): Flow<Resource<List<EmailSupport>>>

    fun getSupportEmail(listMessageKeys: List<String>): Flow<Resource<List<EmailSupport>>>
}
