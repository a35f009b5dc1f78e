/*
 * Holds one nullable result string, which Gson reads from the JSON key "result".
 */
package com.elsavik.network

import com.google.gson.annotations.SerializedName

data class StringResult(

    @field:SerializedName("result")
    var result: String? = null
)
