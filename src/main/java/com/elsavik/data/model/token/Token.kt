/*
 * Holds a required token string; guest flag defaults false, other result fields default null.
 */
package com.elsavik.data.model.token

import com.elsavik.data.model.resultMessage.ResultMessages

data class Token(
    val token: String,
    var isGuest: Boolean? = false,
    var customerId: String? = null,
    var resultCode: Int? = null,
    var resultMessages: List<ResultMessages>? = null
)
