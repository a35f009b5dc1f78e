/*
 * Models a version-check response whose VersionData list is read from the JSON key "Data".
 */
package com.elsavik.data.model.version

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("Data")
    val versionData: List<VersionData>?,
    val resultCode: Int,
    val resultMessages: List<Any>
)
