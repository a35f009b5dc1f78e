/*
 * Device identifiers plus four subscription and store fields that start as null and can be set
 * after construction.
 */
package com.elsavik.data.model.payment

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
