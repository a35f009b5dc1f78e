/*
 * Turns the payment repository's calls into LiveData for the fragment. getPlans and setBill
 * forward the repository's flows as they are, while getRequestId wraps one suspending call in
 * Loading, then Success or Error. Each call builds a new LiveData, so the work starts again
 * whenever a fresh one is observed.
 */
package com.elsavik.ui.account.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.Plan
import com.elsavik.data.model.payment.Purchase
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentGooGlePlayRepository,
    private val checkError: CheckError,
) : ViewModel() {

    fun getPlans(): LiveData<Resource<ArrayList<Plan>>> = liveData {
        emitSource(paymentRepository.getPlans().asLiveData())
    }

    /**
     * Asks the server for a purchase of the plan; the store name is chosen by the repository.
     */
    fun getRequestId(subscriptionPlanId: String): LiveData<Resource<Purchase>> = liveData {
        // Emitted first so the caller can show progress before the request returns.
        emit(Resource.Loading())
        runCatching {
            paymentRepository.getRequestId(subscriptionPlanId)
        }.onSuccess {
            emit(Resource.Success(it))
        }.onFailure {
            // Any throw from the repository lands here; if checkError maps it to null, an empty
            // ResultMessageImpl is sent instead.
            emit(Resource.Error(checkError.checkThrowableErrorType(it) ?: ResultMessageImpl()))
        }
    }

    /** Hands the gateway's bill to the server, which says whether the plan was paid. */
    fun setBill(customerSubscriptionId: String, purchaseStore: String, bill: Bill): LiveData<Resource<Purchase>> = liveData {
        emitSource(paymentRepository.setBill(customerSubscriptionId, purchaseStore, bill).asLiveData())
    }
}
