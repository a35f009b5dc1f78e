/*
 * Carries a required support message key plus the nullable app and device fields that BaseBody
 * requires.
 */
package com.elsavik.data.model.support

import com.elsavik.data.model.baseBody.BaseBody

data class RequestBodySupport(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    val messageKey: String,
    override val osName: String?,
    override val osVersion: String?

) : BaseBody
