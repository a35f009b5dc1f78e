/*
 * Declares suspend subscription operations; getSubscription yields a Flow of a nullable
 * Subscription, and setPlanInLocal defaults to page 0, a page size of 20 and completed purchases
 * only.
 */
package com.elsavik.data.repository.subscription

import com.elsavik.data.model.purchase.PurchasedPlan
import com.elsavik.data.model.subscription.Subscription
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
   suspend fun checkSubscription()
   suspend fun getSubscription(): Flow<Subscription?>
   suspend fun checkIsPlan(planList:List<PurchasedPlan>?)

   suspend fun deleteExpiration()
   suspend fun setPlanInLocal(pageIndex: Int = 0, pageSize: Int = 20,onlyCompletePurchase: Boolean=true)

}
