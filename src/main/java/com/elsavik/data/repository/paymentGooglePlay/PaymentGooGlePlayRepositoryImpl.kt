/*
 * Fetches subscription plans, registers and confirms store purchases, and sends purchase receipts
 * for validation, all through PaymentApi using the token and device fields held by BaseRepository.
 * Flow-returning methods emit Loading first, then Success, or Error built from CheckError. The
 * other methods return or drop the API result directly. Plan selection and the purchase store name
 * both branch on the same build string check. Once setBill succeeds, the subscription repository
 * refreshes the local plan and rechecks the subscription.
 */
package com.elsavik.data.repository.paymentGooglePlay

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elsavik.data.api.payment.PaymentApi
import com.elsavik.data.model.payment.BaseBodyPayment
import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.Plan
import com.elsavik.data.model.payment.Purchase
import com.elsavik.data.model.paymentBody.ReceiptsBody
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.subscription.SubscriptionRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PaymentGooGlePlayRepositoryImpl @Inject constructor(
    private val paymentApi: PaymentApi,
    private val baseRepository: BaseRepository,
    private val checkError: CheckError,
    internal val subscriptionRepository: SubscriptionRepository
) : PaymentGooGlePlayRepository {
    /**
     * API failures are caught by runCatching, so the flow emits Error instead of throwing to the
     * collector.
     */
    override suspend fun getPlans(): Flow<Resource<ArrayList<Plan>>> = flow {
        emit(Resource.Loading())
        runCatching {
            paymentApi.getPlans(
                baseRepository.token,
                baseRepository.baseBodyWithPageSize?.let {
                    BaseBodyPayment(
                        it.appInstanceId,
                        it.deviceModel,
                        it.osName,
                        it.osVersion,
                        it.pageSize,
                        it.pageIndex
                    )
                }
            )
        }.onSuccess { plans ->
            // Build flavor name checked against the Google Play flavor
            val orderedPlans = ArrayList(plans.subscriptionPlans.filter {
                // When the check holds, only plans that are not limited to the country and have a
                // non-empty Google Play id without "free" are kept; otherwise only country plans
                // remain. The kept plans are then sorted by displayOrder, lowest first.
                if ("directDownload".contains("libraCollections")) {
                    (!it.justInCountry && (it.googlePlayId != null && it.googlePlayId.isNotEmpty() && !it.googlePlayId.contains(
                        "free"
                    )))
                } else {
                    it.justInCountry
                }
            }.sortedBy { it.displayOrder })
            emit(Resource.Success(orderedPlans))
        }.onFailure {
            emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
        }
    }

    override suspend fun getRequestId(subscriptionPlanId: String): Purchase {
        // apply changes the shared paymentBodyRequest held by BaseRepository, so setBill later
        // sends these plan and store values too; a null request sends a null body.
        val body = baseRepository.paymentBodyRequest?.apply {
            this.subscriptionPlanId = subscriptionPlanId
            // Build flavor name checked against the Google Play flavor
            this.purchaseStore = if ("directDownload".contains("libraCollections")) {
                "GooglePlay"
            } else {
                "SamanPayment"
            }
        }
        return paymentApi.subscribePaymentRequest(baseRepository.token, body)
    }

    override suspend fun setBill(
        customerSubscriptionId: String,
        purchaseStore: String,
        bill: Bill
    ): Flow<Resource<Purchase>> = flow {
        emit(Resource.Loading())
        // If paymentBodyRequest is null, nothing inside runs, so collectors see only Loading.
        baseRepository.paymentBodyRequest?.apply {
            this.customerSubscriptionId = customerSubscriptionId
            this.purchaseStore = purchaseStore
            // The bill is stored in the request body as a JSON string.
            this.subscriptionDataResult = Gson().toJson(bill)
            runCatching {
                paymentApi.subscribeProcessResponse(
                    baseRepository.token,
                    this
                )
            }.onSuccess {
                // These refreshes run in a new IO scope that is not tied to this flow, so Success
                // is emitted without waiting for them, and the two tasks run concurrently.
                CoroutineScope(Dispatchers.IO).launch {
                    launch { subscriptionRepository.setPlanInLocal() }
                    launch { subscriptionRepository.checkSubscription() }
                }
                emit(Resource.Success(it))
            }.onFailure {
                emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
            }
        }

    }

    /**
     * Each bill becomes one JSON string, so the receipt list has the same size and order as
     * billList.
     */
    override suspend fun checkPurchases(billList: ArrayList<Bill>): Purchase {
        val purchaseList = ArrayList<String>()
        billList.forEach {
            purchaseList.add(Gson().toJson(it))
        }
        return paymentApi.checkCafeBazaarReceipts(
            baseRepository.token,
            baseRepository.baseBodyWithPageSize?.let {
                ReceiptsBody(it.appInstanceId, it.deviceModel, it.osName, it.osVersion, purchaseList)
            }
        )
    }

    override suspend fun checkReceiptGooglePurchase(bill: Bill) {
        val data = Gson().toJson(bill)

        // Unlike checkPurchases, this uses baseBody rather than baseBodyWithPageSize and wraps a
        // single receipt.
        val bodyReceipt = baseRepository.baseBody?.let {
            ReceiptsBody(
                it.appInstanceId,
                it.deviceModel,
                it.osName,
                it.osVersion,
                listOf(data)
            )
        }
        val result = runCatching {
            paymentApi.checkGoogleReceipts(
                baseRepository.token,
                bodyReceipt
            )
        }
        if (result.isSuccess) {
            val response = result.getOrNull() as JsonObject
        }
        // Failures are passed to CheckError and not rethrown, so callers never see an exception
        // from the API call here.
        result.onFailure {
            checkError.checkThrowableErrorType(it)
        }
    }
}
