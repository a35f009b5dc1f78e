/*
 * Logs one goal session with the device fields, start and end times in Unix milliseconds, a
 * product id and a sync flag.
 */
package com.elsavik.data.model.goal

import com.elsavik.data.model.baseBody.BaseBody

/**
 * All fields here are non-null, and isSync starts as false.
 */
data class LogGoalBody(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,

    var startUnixTimeInMilliseconds: Long = 0,

    var endUnixTimeInMilliseconds: Long = 0,

    var productId: String = "",

    var isSync: Boolean = false
): BaseBody
