/*
 * Declares a Retrofit service with two suspend POST calls to the Message endpoints, each sending
 * an Authorization header and a KeyValueRequest body.
 */
package com.elsavik.data.api.support

import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.keyValue.KeyValueParent
import com.elsavik.data.model.keyValue.KeyValueRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface KeyValueApi {

    @POST("/MobileApi/Message/GetValueOfKey")
    suspend fun getValueOfKey(
        @Header("Authorization") token: String?,
        @Body keyValueRequest: KeyValueRequest?
    ): KeyValue

    /**
     * Takes the same request type as getValueOfKey but parses the reply as a KeyValueParent
     * instead of a single KeyValue.
     */
    @POST("/MobileApi/Message/GetListValuesOfKeys")
    suspend fun getListValueOfKey(
        @Header("Authorization") token: String?,
        @Body keyValueRequest: KeyValueRequest?
    ): KeyValueParent
}
