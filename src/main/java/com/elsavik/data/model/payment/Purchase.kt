/*
 * Holds a purchase response: subscription and token identifiers, either of which may be null, plus
 * a result code and messages.
 */
package com.elsavik.data.model.payment

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessageImpl

data class Purchase (
    val SubscribedResponseId:String?,
    @SerializedName("TokenId")
    val tokenId:String?,
    val resultCode:Int,
    val resultMessageImpls: List<ResultMessageImpl>,
)
