/*
 * Request payload for reporting a problem: device fields from BaseBody default to null, while
 * problem id, phone number and context are required.
 */
package com.elsavik.data.model.problems

import com.elsavik.data.model.baseBody.BaseBody

data class ProblemBody(
    override var appInstanceId: String? = null,
    override var deviceModel: String? = null,
    override var osName: String? = null,
    override var osVersion: String? = null,
    val problemId: String,
    val phoneNumber: String,
    val problemContext: String
) : BaseBody
