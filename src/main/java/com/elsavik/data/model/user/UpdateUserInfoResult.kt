/*
 * Holds the user profile returned after an update request, along with the result code and messages
 * that ResultMessage requires. Gson names are mapped for the confirmation flag, phone number and
 * referral code.
 */
package com.elsavik.data.model.user

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor; email starts
 * empty rather than null.
 */
data class UpdateUserInfoResult(
    var email: String = "",

    var name: String? = null,

    var birthdateInUnixMilliseconds: Long? = null,

    var avatarUrl: String? = null,

    @SerializedName("alreadyConfirmed")
    var emailConfirmed: Boolean? = false,

    @SerializedName("MobilePhone")
    var phoneNumber: String? = null,

    @SerializedName("ReferralCode")
    var refferalCode: String? = null,

    var nickname: String? = null,

    override var resultCode: Int? = null,

    override var resultMessages: List<ResultMessages>? = null
) : ResultMessage
