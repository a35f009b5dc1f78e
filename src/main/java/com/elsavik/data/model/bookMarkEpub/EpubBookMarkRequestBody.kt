/*
 * Wraps bookmark models together with the result code and messages that ResultMessage requires.
 */
package com.elsavik.data.model.bookMarkEpub

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

/**
 * Gson keys the list by its capitalised property name.
 */
data class EpubBookMarkRequestBody(
    val InsertUpdateEBookMarkMobileApiModels: List<InsertUpdateEBookMarkMobileApiModel>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage
