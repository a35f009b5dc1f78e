/*
 * Declares the payment contract as suspend calls. Three take a plan id, a Bill or a list of Bills
 * and return a Purchase directly, while setBill and getPlans return a Flow of Resource instead of
 * a single value.
 */
package com.elsavik.data.repository.paymentGooglePlay

import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.Plan
import com.elsavik.data.model.payment.Purchase
import com.elsavik.utils.event.Resource

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface PaymentGooGlePlayRepository {
    suspend fun getRequestId(subscriptionPlanId: String): Purchase
    suspend fun setBill(customerSubscriptionId: String, purchaseStore: String, bill: Bill): Flow<Resource<Purchase>>
    suspend fun checkPurchases(billList: ArrayList<Bill>): Purchase
    suspend fun checkReceiptGooglePurchase(bill: Bill)
    suspend fun getPlans(): Flow<Resource<ArrayList<Plan>>>
}
