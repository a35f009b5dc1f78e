/*
 * Pairs a list of highlight records with the result code and messages that ResultMessage requires.
 */
package com.elsavik.data.model.highlightEpub

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

/**
 * Gson reads and writes the list under the AllHighlightMobileApiModels key.
 */
data class GetHighlightEpubRequestBody (
    @SerializedName("AllHighlightMobileApiModels")
    val highlightEpub: List<HighlightEpub>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
): ResultMessage
