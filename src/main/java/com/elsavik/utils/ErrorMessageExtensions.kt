package com.elsavik.utils

import com.elsavik.data.model.resultMessage.ResultMessage

/** Text of the first message; "null" when there is none. */
fun ResultMessage?.convertMessageError(): String = this?.resultMessages?.firstOrNull()?.message.toString()
