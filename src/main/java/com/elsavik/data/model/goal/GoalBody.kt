/*
 * Request body for a goal: BaseBody's four device fields plus a goal duration, start and end times
 * in Unix milliseconds, and a product id.
 */
package com.elsavik.data.model.goal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

/**
 * The goal fields are nullable but default to 0 or an empty string, so a field left out of the
 * constructor is never null.
 */
data class GoalBody (
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,

    @SerializedName("goalDurationInMilliseconds")
    @Expose
    var goalDurationInMilliseconds: Long? = 0,

    @SerializedName("startTimeUnixMilliseconds")
    @Expose
    var startTimeUnixMilliseconds: Long? = 0,

    @SerializedName("endTimeUnixMilliseconds")
    @Expose
    var endTimeUnixMilliseconds: Long? = 0,

    @SerializedName("productId")
    @Expose
    var productId: String? = ""

): BaseBody
