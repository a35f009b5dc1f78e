/*
 * Holds nullable system and type names plus raw, untyped Gson JSON content.
 */
package com.elsavik.data.model.url

import com.google.gson.JsonObject

data class UrlResponseModel(
    var systemName: String?,
    var typeName: String?,
    var content: JsonObject?
)
