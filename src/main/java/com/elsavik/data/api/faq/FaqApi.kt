/*
 * Retrofit contract with one suspend POST that sends a FaqBody and the token and returns an
 * FAQResult.
 */
package com.elsavik.data.api.faq

import com.elsavik.data.model.faq.FAQResult
import com.elsavik.data.model.faq.FaqBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FaqApi {

    @POST("/MobileApi/Faq")
    suspend fun getFaq(
    @Header("Authorization") token: String?,
    @Body faqBody: FaqBody?
    ): FAQResult
}
