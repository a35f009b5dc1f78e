/*
 * Holds one friend entry as Gson maps it from JSON, where the Pascal-case SerializedName keys pick
 * the field for each property.
 */
package com.elsavik.data.model.friend

import com.google.gson.annotations.SerializedName

data class Friend(
    @SerializedName("FullName")
    var name: String? = null,
    @SerializedName("CreateOnDate")
    var createOnDate: String? = null,
    @SerializedName("CreateOnTime")
    var createOnTime: String? = null,
    @SerializedName("IsUsed")
    var isUsed: Boolean
)
