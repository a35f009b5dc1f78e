/*
 * Lets the user pick a plan and buy it in two server steps. Plans load into PaymentAdapter, whose
 * tap callback records selectedPlan. Buy first requests a purchase for that plan, and only a
 * result code of 1 with a subscription response id leads to pay. pay sends a bill and navigates up
 * when the server again returns result code 1. Each network step is observed on
 * viewLifecycleOwner, and every failure ends in an error dialog or the inline error row.
 */
package com.elsavik.ui.account.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.R
import com.elsavik.data.model.payment.Bill
import com.elsavik.data.model.payment.Plan
import com.elsavik.data.model.payment.Purchase
import com.elsavik.databinding.PaymentFragmentBinding
import com.elsavik.utils.event.Resource
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Subscription plans offered in this flavour; Buy asks the server for a purchase of the chosen
 * plan. The screen the user came from was saved by the caller (saveFragmentPayment).
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentFragment : Hilt_PaymentFragment() {

    private var _binding: PaymentFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; touching it outside that window throws.
     */
    private val binding get() = _binding!!
    private val paymentViewModel: PaymentViewModel by viewModels()
    private var selectedPlan: Plan? = null
    /**
     * Runs on a card tap; the remembered plan is what buy sends.
     */
    private val paymentAdapter = PaymentAdapter { plan ->
        selectedPlan = plan
        binding.tvPaymentPeriod.text = plan.periodDuration
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPayment.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPayment.adapter = paymentAdapter
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        // Retry calls getPlans again, which observes a fresh LiveData from the view model.
        binding.btnErrorLayoutTryAgain.setOnClickListener { getPlans() }
        binding.btnPaymentFragmentBuy.setOnClickListener { buy() }
        getPlans()
    }

    private fun showError(message: String?) {
        binding.textError.visibility = if (message == null) View.GONE else View.VISIBLE
        // The retry button mirrors the error text, so a null message hides both.
        binding.btnErrorLayoutTryAgain.visibility = binding.textError.visibility
        binding.textError.text = message
    }

    private fun getPlans() {
        paymentViewModel.getPlans().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showError(null)
                    showProgressBarConstraintLayout(true)
                }
                is Resource.Success -> {
                    showProgressBarConstraintLayout(false)
                    // Cleared because the adapter's setter also unchecks every card; null data
                    // shows an empty list.
                    selectedPlan = null
                    paymentAdapter.plans = it.data ?: arrayListOf()
                }
                is Resource.Error -> {
                    showProgressBarConstraintLayout(false)
                    showError(convertMessageError(it.message))
                }
            }
        }
    }

    private fun buy() {
        // Without a chosen plan the user only sees a toast, and no request is made.
        val plan = selectedPlan ?: run {
            Toast.makeText(requireContext(), getString(R.string.subscription_payment), Toast.LENGTH_SHORT).show()
            return
        }
        paymentViewModel.getRequestId(plan.id).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog(true)
                is Resource.Success -> {
                    val purchase = it.data
                    // The progress dialog is left showing on this path, since pay's request shows
                    // it again and hides it when done. A null purchase falls through to the error
                    // dialog with a null message.
                    if (purchase?.resultCode == 1 && purchase.SubscribedResponseId != null) {
                        pay(plan, purchase)
                    } else {
                        showProgressDialog(false)
                        showErrorDialog(getString(R.string.opps), convertMessageError(purchase?.resultMessageImpls?.firstOrNull()))
                    }
                }
                is Resource.Error -> {
                    showProgressDialog(false)
                    showErrorDialog(getString(R.string.opps), convertMessageError(it.message))
                }
            }
        }
    }

    /**
     * The in-country gateway (its stand-in here leaves every payment unpaid) answers with a bill for
     * the payment token; the server decides from it whether the plan was bought.
     */
    private fun pay(plan: Plan, purchase: Purchase) {
        // A missing token becomes an empty string, and the same token fills two of the bill's
        // arguments.
        val token = purchase.tokenId ?: ""
        val bill = Bill("", token, requireContext().packageName, plan.id, 1, System.currentTimeMillis(), token)
        // The id is non-null here because buy checks it before calling pay.
        paymentViewModel.setBill(purchase.SubscribedResponseId!!, "SamanPayment", bill).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog(true)
                is Resource.Success -> {
                    showProgressDialog(false)
                    // Success means result code 1; navigating up then leaves the payment screen.
                    if (it.data?.resultCode == 1) findNavController().navigateUp()
                    else showErrorDialog(getString(R.string.opps), convertMessageError(it.data?.resultMessageImpls?.firstOrNull()))
                }
                is Resource.Error -> {
                    showProgressDialog(false)
                    showErrorDialog(getString(R.string.opps), convertMessageError(it.message))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no view after its view is gone.
        _binding = null
    }
}
