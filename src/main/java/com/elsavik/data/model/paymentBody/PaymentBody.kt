/*
 * Holds four required device fields plus four nullable, mutable subscription fields that default
 * to null for later assignment.
 */
package com.elsavik.data.model.paymentBody

data class PaymentBody(
    val appInstanceId: String,
    val deviceModel: String,
    val osName: String,
    val osVersion: String,
    var customerSubscriptionId: String? = null,
    var subscriptionDataResult: String? = null,
    var purchaseStore: String? = null,
    var subscriptionPlanId: String? = null
)
