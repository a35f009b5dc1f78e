/*
 * Holds a list of EPUB bookmarks together with the nullable result code and messages that
 * ResultMessage declares.
 */
package com.elsavik.data.model.bookMarkEpub

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class GetEpubBookMarkRequestBody(
    val bookmarks: List<EpubBookMark>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage
