/*
 * Request body that sends a language culture value along with the app-instance and device fields
 * that BaseBody requires.
 */
package com.elsavik.data.model.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

/**
 * Only languageCulture has Gson annotations, serialized under the key languageCulture; the four
 * BaseBody properties are nullable here.
 */
class LanguageBody(
    @Expose
    @SerializedName("languageCulture")
    var languageCulture: String,

    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?

) :BaseBody
