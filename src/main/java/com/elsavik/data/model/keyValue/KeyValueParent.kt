/*
 * Wraps the KeyValuePairs list of a response together with the result code and messages that
 * ResultMessage requires.
 */
package com.elsavik.data.model.keyValue

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class KeyValueParent(
    @SerializedName("KeyValuePairs")
    val keyValuePairs: List< KeyValue>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
): ResultMessage
