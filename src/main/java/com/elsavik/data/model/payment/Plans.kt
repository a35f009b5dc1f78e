/*
 * Wraps the list of plans with a result code and messages.
 */
package com.elsavik.data.model.payment

data class Plans(
    val subscriptionPlans: List<Plan>,
    val resultCode: Int,
    val resultMessages: List<String>
)
