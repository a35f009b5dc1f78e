/*
 * Holds user account fields plus the four device fields BaseBody requires, in one payload.
 */
package com.elsavik.data.model.user

import com.elsavik.data.model.baseBody.BaseBody

/**
 * Optional fields are mutable and have defaults, so callers set only what each request uses.
 */
data class UserBody(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?,
    var email: String? = null,
    var password: String? = null,
    var name: String? = "",
    var nickname: String? = "",
    var birthDateUnixMillisecondsTime: Long? = 0,
    var confirmPassword: String? = null,
    var referralCode: String? = null,
    var usedReferralCode: String? = null
) : BaseBody
