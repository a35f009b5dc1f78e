/*
 * Fetches the FAQ by building a request body from the shared base device data and sending it with
 * the stored token.
 */
package com.elsavik.data.repository.faq

import com.elsavik.data.api.faq.FaqApi
import com.elsavik.data.model.faq.FAQResult
import com.elsavik.data.model.faq.FaqBody
import com.elsavik.data.repository.base.BaseRepository
import javax.inject.Inject

class FaqRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val faqApi: FaqApi
) : FaqRepository {
    override suspend fun getFAQ(): FAQResult {
        val baseBody = baseRepository.baseBody
        // When baseBody is null, faqBody stays null and getFaq is called with a null body.
        val faqBody = baseBody?.let {
            FaqBody(
                it.appInstanceId,
                it.deviceModel,
                it.osName,
                it.osVersion, 0, 50
            )
        }
        return faqApi.getFaq(baseRepository.token, faqBody)
    }
}
