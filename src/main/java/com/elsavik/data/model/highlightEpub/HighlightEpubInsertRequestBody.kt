/*
 * Pairs a list of insert-or-update status entries with the result code and messages that
 * ResultMessage requires.
 */
package com.elsavik.data.model.highlightEpub

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

/**
 * Gson reads and writes the list under the InsertUpdateHighlightMobileApiModels key.
 */
data class HighlightEpubInsertRequestBody(
    @SerializedName("InsertUpdateHighlightMobileApiModels")
    val insertUpdateHighlightEpub: List<InsertUpdateHighlightEpub>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage
