/*
 * Describes a user profile that Android components can pass between each other as a Parcelable,
 * with Gson names mapped for four of its fields.
 */
package com.elsavik.data.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    var email: String,

    var name: String?,

    var birthdateInUnixMilliseconds: Long?,

    var avatarUrl: String?,

    @SerializedName("alreadyConfirmed")
    var emailConfirmed: Boolean? = false,

    @SerializedName("MobilePhone")
    var phoneNumber: String?,

    @SerializedName("ReferralCode")
    var refferalCode: String?,

    @SerializedName("nickname")
    var userNickname: String?
) : Parcelable
