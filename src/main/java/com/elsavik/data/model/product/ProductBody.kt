/*
 * Body carrying a product id plus the device and app fields BaseBody requires, with link
 * serialized by Gson as "url".
 */
package com.elsavik.data.model.product

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

data class ProductBody(
    var productId: String,
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?,
    @SerializedName("url")
    var link: String? = ""
) :
    BaseBody
