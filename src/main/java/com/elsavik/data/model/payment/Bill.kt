/*
 * Holds one purchase record: order, package, product, state, timestamp, token and developer
 * payload.
 */
package com.elsavik.data.model.payment

data class Bill(
    val developerPayload: String,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String
)
