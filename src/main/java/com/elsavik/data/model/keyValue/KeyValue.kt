/*
 * Holds one key/value entry as Gson reads it, with KeyResource mapped to key and ValueResource to
 * value, plus ResultMessage's result fields.
 */
package com.elsavik.data.model.keyValue

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages
import java.util.Date

data class KeyValue(
    @SerializedName("KeyResource")
    val key: String,
    @SerializedName("Messages")
    val messages: String?,
    @SerializedName("ValueResource")
    val value: String?,
    var creationDate: Date?,
    var updateDate: Date?,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage
