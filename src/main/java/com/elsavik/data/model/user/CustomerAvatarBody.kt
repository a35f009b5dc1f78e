/*
 * Request body carrying picture data and its content type alongside the nullable device fields
 * required by BaseBody.
 */
package com.elsavik.data.model.user

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

data class CustomerAvatarBody(
    override var appInstanceId: String?, override var deviceModel: String?,
    override var osName: String?, override var osVersion: String?,
    @SerializedName(value = "mimeType") var contentType: String?,
    @SerializedName(value = "pictureBinaryInBase64") var pictureBinary: String?
) : BaseBody
