/*
 * Holds a parsed FAQ response, with Gson filling list from the "faq" key, plus the result code and
 * messages that ResultMessage requires.
 */
package com.elsavik.data.model.faq

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class FAQResult (
    @SerializedName("faq")
    var list: ArrayList<Faq>? = null,

    override var resultCode: Int? = null,
    override var resultMessages: List<ResultMessages>? = null
):ResultMessage
