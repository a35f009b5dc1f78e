/*
 * Retrofit POST endpoints for subscriptions: listing plans, opening and processing a payment
 * request, checking store purchase receipts, and listing plans already bought. Each is a suspend
 * call with the token header and a request body. Most responses are parsed into Plans or Purchase
 * models. The receipt check under the google section comes back as a raw Gson JsonObject.
 */
package com.elsavik.data.api.payment

import com.google.gson.JsonObject
import com.elsavik.data.model.payment.BaseBodyPayment
import com.elsavik.data.model.payment.PaymentBody
import com.elsavik.data.model.payment.Plans
import com.elsavik.data.model.payment.Purchase
import com.elsavik.data.model.paymentBody.ReceiptsBody
import com.elsavik.data.model.purchase.PurchaseBody
import com.elsavik.data.model.purchase.PurchasedResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentApi {

    /**
     * Takes BaseBodyPayment rather than the PaymentBody used by the other plan and subscription
     * calls here.
     */
    @POST("/MobileApi/SubscriptionPlan/GetSubscriptionPlanList")
    suspend fun getPlans(
        @Header("authorization") token: String?,
        @Body baseBodyPayment: BaseBodyPayment?
    ): Plans

    /**
     * Shares the PaymentBody request and Purchase response types with subscribeProcessResponse and
     * getPlansToken. The three differ only in the server path they post to.
     */
    @POST("/MobileApi/CustomerSubscription/SubscribePaymentRequest")
    suspend fun subscribePaymentRequest(
        @Header("authorization") token: String?,
        @Body baseBodyRequest: PaymentBody?
    ): Purchase

    @POST("/MobileApi/CustomerSubscription/SubscribeProcessResponse")
    suspend fun subscribeProcessResponse(
        @Header("authorization") token: String?,
        @Body paymentBody: PaymentBody?
    ): Purchase

    // **************** google **************//
    @POST("/MobileApi/CustomerSubscription/CheckGoogleReceipts")
    suspend fun checkGoogleReceipts(
        @Header("Authorization") token: String?,
        @Body receiptsBody: ReceiptsBody?
    ): JsonObject

    // **************** cafeBazaar **************//
    @POST("/MobileApi/CustomerSubscription/SubscribeProcessRequest")
    suspend fun getPlansToken(
        @Header("authorization") token: String?,
        @Body paymentBody: PaymentBody?
    ): Purchase

    /**
     * Sends the receipts of the store's purchases and returns a Purchase.
     */
    @POST("/MobileApi/CustomerSubscription/CheckCafeBazaarReceipts")
    suspend fun checkCafeBazaarReceipts(
        @Header("authorization") token: String?,
        @Body receiptsBody: ReceiptsBody?
    ): Purchase

    /**
     * Nullable return: an empty response body yields null instead of an exception.
     */
    @POST("/MobileApi/Customer/PurchasedPlanList")
    suspend fun getPurchasedPlanList(
        @Header("Authorization") token: String?,
        @Body purchaseBody: PurchaseBody?
    ): PurchasedResponse?
}
