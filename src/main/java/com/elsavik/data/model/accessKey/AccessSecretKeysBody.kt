/*
 * Request body carrying the four device fields required by BaseBody plus bucketName and
 * customerId, which Gson writes under those same JSON names.
 */
package com.elsavik.data.model.accessKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

data class AccessSecretKeysBody(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,
    @Expose
    @SerializedName("bucketName")
    val bucketName: String,
    @Expose
    @SerializedName("customerId")
    val customerId: String
) : BaseBody
