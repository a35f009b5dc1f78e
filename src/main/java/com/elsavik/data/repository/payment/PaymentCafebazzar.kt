/*
 * Declares the Cafe Bazaar payment calls for plans, plan tokens, bill reporting and receipt
 * checks, each returning a server model.
 */
package com.elsavik.data.repository.payment

import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.Plans
import com.elsavik.data.model.payment.Purchase

import java.util.ArrayList

interface PaymentCafebazzar {

    suspend fun getPlans(): Plans

    suspend fun getPlansToken(purchaseStore: String, subscriptionPlanId: String): Purchase

    suspend fun setBill(customerSubscriptionId: String, purchaseStore: String, bill: Bill): Purchase

    suspend fun checkPurchases(billList: ArrayList<Bill>): Purchase

}
