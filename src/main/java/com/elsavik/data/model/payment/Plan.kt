/*
 * Holds one subscription plan parsed from JSON, with store product identifiers, price and period
 * text, and purchase state.
 */
package com.elsavik.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JustInCountry and DisplayOrder keys; displayOrder alone can be reassigned.
 */
data class Plan(
    val alreadyPurchased: Boolean,
    val appleId: String,
    val description: String,
    val fullSubscriptionType: String,
    val googlePlayId: String,
    val cafeBazaarId: String,
    val id: String,
    val name: String,
    val periodDuration: String,
    val price: String,
    val providedProductTypes: String,
    val subscriptionType: String,
    @SerializedName("JustInCountry")
    val justInCountry: Boolean,
    @SerializedName("DisplayOrder")
    var displayOrder: Int,
)
