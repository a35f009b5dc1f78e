/*
 * Gson maps one titled home list here; entries under "contents" stay untyped JsonObject items, and
 * both fields may be null.
 */
package com.elsavik.data.model.home

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class HomeListContent(
    @SerializedName("title")
    var title: String?,
    @SerializedName("contents")
    var productContents: ArrayList<JsonObject>?
)
