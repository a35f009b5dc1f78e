/*
 * Runs the phone-confirmation step of registration. It shows the number from the navigation
 * arguments, checks that a code was typed, and sends it through RegisterViewModel. When the code
 * check succeeds, it logs in with the same number and password, and a returned token restarts the
 * host activity. The resend button starts disabled and shows the countdown text from timerLiveData
 * until finishTimeLiveData reports true. Resending calls register again, and its response disables
 * resend and restarts the timer. All view access goes through the nullable binding, so calls made
 * after the view is gone do nothing.
 */
package com.elsavik.ui.register.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.elsavik.R
import com.elsavik.databinding.FragmentConfirmPhoneNumberBinding
import com.elsavik.ui.register.RegisterViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.showSuccessDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ConfirmPhoneFragment :
    Hilt_ConfirmPhoneFragment(),
    View.OnClickListener {

    /**
     * Kept across view re-creation, because onCreateView reuses the existing root instead of
     * inflating again.
     */
    var binding: FragmentConfirmPhoneNumberBinding? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    val args: ConfirmPhoneFragmentArgs by navArgs()
    private val registerViewModel by viewModels<RegisterViewModel>()

    /**
     * Copied once from the arguments in onCreate. When null, confirm does nothing; when null or
     * empty, the explanation text is left unchanged.
     */
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        phoneNumber = args.phoneNumber
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation runs only when there is no binding yet, so resend is disabled only on the
        // first inflation and keeps its state on later view re-creation.
        if (binding?.root == null) {
            binding = FragmentConfirmPhoneNumberBinding.inflate(inflater, container, false)
            binding?.btnReturn?.isEnabled = false
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = Firebase.analytics

        if (!phoneNumber.isNullOrEmpty()) {
            // The number is padded with a space on each side, giving "prefix 9123 postfix" for a
            // number of 9123.
            val explanation = getString(R.string.confirm_code_prefix) + " $phoneNumber " + getString(R.string.confirm_code_postfix)
            binding?.txtExplanation?.text = explanation
        }

        binding?.editTextConfirmCode?.requestFocus()
        binding?.editTextConfirmCode?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Any edit clears the error that doSignInWithCode sets for an empty code.
                    binding?.txtInputLayoutConfirmCode?.error = null
                }
            }
        )

        // Observers are tied to viewLifecycleOwner and are registered again each time a view is
        // created.
        setOnClick()
        observeRegister()
        observeTime()
        observeEndTime()
    }

    private fun setOnClick() {
        binding?.btnReturn?.setOnClickListener(this)
        binding?.btnConfirm?.setOnClickListener(this)
    }

    private fun observeRegister() {
        // This is tied to the view's lifecycle, so it stops once the view is destroyed. Every
        // binding access below is null-safe.
        registerViewModel.registerResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        response.data?.let { data ->
                            if (data.resultMessages?.getOrNull(0)?.code == 1) {
                                showSuccessDialog(
                                    title = "",
                                    content = convertMessageError(data)
                                )
                                binding?.let { binding ->
                                    binding.btnReturn.isEnabled = false
                                    binding.btnConfirm.isEnabled = true
                                }
                                // Starts the countdown, which is shown through observeTime and
                                // ends through observeEndTime.
                                registerViewModel.startTimer()
                            }
                        }
                        // Runs for every Success, even when data is null. Loading does nothing
                        // here because resendCode has already shown the progress dialog.
                        showProgressDialog(isShow = false)
                    }

                    is Resource.Error -> {
                        requireActivity().showErrorDialog(
                            errorBody = convertMessageError(response.message)
                        )
                        showProgressDialog(isShow = false)
                    }
                }
            }
        }
    }

    private fun observeTime() {
        registerViewModel.timerLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Each timer value replaces the resend button's label.
                binding?.btnReturn?.text = response
            }
        }
    }

    private fun observeEndTime() {
        registerViewModel.finishTimeLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response) {
                    binding?.let { binding ->
                        binding.btnReturn.isEnabled = true
                        binding.btnReturn.text = getString(R.string.resend_code)
                    }
                    // LiveData sends its latest value to a new observer, so resetting it to false
                    // stops a re-created view from re-enabling resend for a timer that already
                    // ended. The false that is sent back here is ignored.
                    registerViewModel.finishTimeLiveData.value = false
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        // Buttons are told apart by view id, since this fragment is the one click listener for
        // both.
        when (p0?.id) {
            R.id.btn_confirm -> {
                doSignInWithCode()
            }

            R.id.btn_return -> {
                resendCode()
            }
        }
    }

    private fun doSignInWithCode() {
        phoneNumber?.let { phoneNumber ->
            val confirmCode = binding?.editTextConfirmCode?.text
            // An empty code shows an inline error and leaves confirm enabled without any call.
            if (confirmCode.isNullOrEmpty()) {
                binding?.txtInputLayoutConfirmCode?.error = getString(R.string.insert_confirm_code)
                return
            }
            // Re-enabled only when a Success or Error arrives.
            binding?.btnConfirm?.isEnabled = false
            getSignUpWithCodeResult(phoneNumber, confirmCode.toString())
        }
    }

    private fun getSignUpWithCodeResult(phoneNumber: String, confirmCode: String) {
        // The returned LiveData is observed for the life of the view, so later results from it
        // also reach this handler.
        registerViewModel.getSignUpWithCodeResult(phoneNumber, confirmCode.toString()).observe(
            viewLifecycleOwner
        ) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        showProgressDialog(isShow = true)
                    }

                    is Resource.Success -> {
                        binding?.btnConfirm?.isEnabled = true
                        response.data?.let { data ->
                            if (data.resultCode == 1) {
                                // A resultCode of 1 moves on to login and returns early, so the
                                // progress dialog stays up for login's own Loading state. If
                                // either argument is null, the callback returns here and leaves
                                // the progress dialog as it was.
                                signUp(phoneNumber = args.phoneNumber ?: return@observe, password = args.password ?: return@observe)
                                return@observe
                            }
                        }
                        showProgressDialog(isShow = false)

                        response.data?.let {
                            // Any other Success is an error. An empty message list falls back to a
                            // generic text; otherwise the server messages are converted and shown.
                            if (it.resultMessages.isNullOrEmpty()) {
                                showErrorDialog("", getString(R.string.service_not_available))
                            } else {
                                showErrorDialog("", convertMessageError(it))
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding?.btnConfirm?.isEnabled = true
                        showProgressDialog(isShow = false)
                        showErrorDialog("", convertMessageError(response.message))
                    }
                }
            }
        }
    }

    private fun signUp(phoneNumber: String, password: String) {
        registerViewModel.login(phoneNumber, password).observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        showProgressDialog(isShow = true)
                    }

                    is Resource.Success -> {
                        showProgressDialog(isShow = false)
                        // A token marks a successful login, and a null token shows the
                        // error_process dialog instead.
                        response.data?.token?.let {
                            // Build flavor name
                            if ("directDownload".contains("nuance")) {
                                // The dialog cannot be cancelled, so OK is its only way out, and
                                // OK records customer_id and restarts the activity.
                                val alertDialog =
                                    AlertDialog.Builder(requireContext())
                                        .setMessage(resources.getString(R.string.welcome_to_libra))
                                        .setPositiveButton(
                                            getString(R.string.ok),
                                            DialogInterface.OnClickListener { dialog, which ->
                                                activity?.let { activity ->
                                                    firebaseAnalytics?.setUserProperty("customer_id", response.data?.customerId)
                                                    // Finishing and then starting the same intent
                                                    // restarts the host activity.
                                                    activity.finish()
                                                    activity.startActivity(activity.intent)
                                                }
                                            }
                                        )
                                        .setCancelable(false)
                                        .create()

                                alertDialog.show()
                            } else activity?.let { activity ->
                                // Other flavours relaunch at once, as after sign-in.
                                firebaseAnalytics?.setUserProperty("customer_id", response.data?.customerId)
                                activity.finish()
                                activity.startActivity(activity.intent)
                            }
                        } ?: run {
                            requireActivity().showErrorDialog(
                                errorBody = resources.getString(R.string.error_process)
                            )
                        }
                    }

                    is Resource.Error -> {
                        showProgressDialog(isShow = false)
                        requireActivity().showErrorDialog(
                            errorBody = convertMessageError(response.message)
                        )
                    }
                }
            }
        }
    }

    private fun resendCode() {
        // A missing phone number, password or name cancels the resend quietly, before any progress
        // dialog is shown.
        val phoneNumber = args.phoneNumber ?: return
        val password = args.password ?: return
        val name = args.name ?: return
        showProgressDialog(true)
        var phone = phoneNumber
        // Build flavor name; these flavors expect the local number with a leading zero
        if ("directDownload".contains("nuance") || "directDownload".contains("cafebazaar")) {
            if (phoneNumber.startsWith("9")) {
                // startsWith makes the first "9" the leading one, so 9123 becomes 09123.
                phone = phoneNumber.replaceFirst("9", "09")
            }
        }
        // The password is passed twice, and an absent referral code becomes an empty string. The
        // response arrives through observeRegister.
        registerViewModel.register(
            phone,
            password,
            password,
            name,
            args.referralCode ?: ""
        )
    }
}
