/*
 * Pairs a list of audio bookmark insert or update models with the nullable result code and
 * messages required by ResultMessage.
 */
package com.elsavik.data.model.bookmarkAudio

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class AudioBookMarkRequestBody(
    val InsertUpdateAudioBookMarkMobileApiModels: List<InsertUpdateAudioBookMarkMobileApiModel>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage
