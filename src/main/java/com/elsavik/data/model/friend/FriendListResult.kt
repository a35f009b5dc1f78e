/*
 * Holds a friend list together with the result code and messages that ResultMessage requires.
 */
package com.elsavik.data.model.friend

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.responseState.ApiResponseStatus
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

class FriendListResult : ResultMessage{
    /**
     * The key must match the JSON exactly as spelled; if it differs, the list stays at its empty
     * default.
     */
    @SerializedName("FrindList")
    var friendList: ArrayList<Friend> = arrayListOf()
    var status: ApiResponseStatus = ApiResponseStatus.NONE
    override var resultCode: Int? = null
    override var resultMessages: List<ResultMessages>? = null
}
