/*
 * Sends the Cafe Bazaar subscription requests: listing plans, getting a plan purchase token,
 * reporting a finished bill and checking stored receipts. Each method reads the token and device
 * fields from BaseRepository, builds the request body, and returns the PaymentApi result directly,
 * so exceptions from the call reach the caller unchanged. Bill objects are sent as Gson JSON
 * strings.
 */
package com.elsavik.data.repository.payment

import com.google.gson.Gson
import com.elsavik.data.api.payment.PaymentApi
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.payment.BaseBodyPayment
import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.PaymentBody
import com.elsavik.data.model.paymentBody.ReceiptsBody
import com.elsavik.data.model.payment.Plans
import com.elsavik.data.model.payment.Purchase
import com.elsavik.data.repository.base.BaseRepository

import java.util.ArrayList

import javax.inject.Inject

class PaymentCafeBazaarImpl @Inject constructor(
    private val paymentApi: PaymentApi,
    private val baseRepository: BaseRepository
) : PaymentCafebazzar {


    override suspend fun getPlans(): Plans {

        val token = baseRepository.token
        val baseBodyWithPageSize: BaseBodyWithPageSize? = baseRepository.baseBodyWithPageSize
        // When baseBodyWithPageSize is null, the API receives a null body.
        val baseBodyPayment: BaseBodyPayment? = baseBodyWithPageSize?.let {
            BaseBodyPayment(
                appInstanceId = it.appInstanceId,
                deviceModel = it.deviceModel,
                osName = it.osName,
                osVersion = it.osVersion,
                pageSize = it.pageSize,
                pageIndex = it.pageIndex
            )
        }

        return paymentApi.getPlans(token, baseBodyPayment)
    }


    override suspend fun getPlansToken(purchaseStore: String, subscriptionPlanId: String): Purchase {

        // The store and plan id are written onto the object the property returns before it is
        // sent. If the property is null, the request carries a null body.
        val paymentBody: PaymentBody? = baseRepository.paymentBodyRequest?.apply {
            this.purchaseStore = purchaseStore
            this.subscriptionPlanId = subscriptionPlanId
        }
        return paymentApi.getPlansToken(
            token = baseRepository.token,
            paymentBody = paymentBody)
    }


    override suspend fun setBill(
        customerSubscriptionId: String,
        purchaseStore: String,
        bill: Bill
    ): Purchase {

        val paymentBodyRequest: PaymentBody? = baseRepository.paymentBodyRequest
        paymentBodyRequest?.customerSubscriptionId = customerSubscriptionId
        paymentBodyRequest?.purchaseStore = purchaseStore
        // The whole Bill goes to the server as one JSON string field.
        paymentBodyRequest?.subscriptionDataResult = Gson().toJson(bill)

        return paymentApi.subscribeProcessResponse(
            token = baseRepository.token,
            paymentBody = paymentBodyRequest)
    }


    override suspend fun checkPurchases(billList: ArrayList<Bill>): Purchase {

        val baseBodyWithPageSize: BaseBodyWithPageSize? = baseRepository.baseBodyWithPageSize
        // Each bill becomes its own JSON string, so three bills give three entries, and an empty
        // list sends an empty receipt list.
        val pureChesList = ArrayList<String>()
        billList.forEach {
            pureChesList.add(Gson().toJson(it))
        }

        return paymentApi.checkCafeBazaarReceipts(
                token = baseRepository.token,
                receiptsBody = baseBodyWithPageSize?.let {
                    ReceiptsBody(it.appInstanceId, it.deviceModel, it.osName, it.osVersion, pureChesList)
                })
    }

}
