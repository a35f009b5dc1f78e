/*
 * Response for a problem report; Gson maps the capitalized "InsertReport" key onto insertReport,
 * other fields by name.
 */
package com.elsavik.data.model.problems

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ProblemResult(
    @SerializedName("InsertReport")
    val insertReport: List<JsonObject>,
    val resultCode: Int,
    val resultMessages: List<String>
)
