/*
 * Retrofit contract with a single suspend POST that sends a BaseBody with the token header and
 * parses the reply as CategoryResultMessage.
 */
package com.elsavik.data.api.category

import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.category.CategoryResultMessage
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CategoryApi {

    @POST("/MobileApi/Category/GetCategories")
    suspend fun getCategories(
        @Header("authorization") token: String?,
        @Body baseBody: BaseBody?
    ): CategoryResultMessage

}
