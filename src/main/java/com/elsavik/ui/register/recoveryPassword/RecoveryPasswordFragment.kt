/*
 * Checks the identifier typed into the recovery form against the build flavor's rule, then asks
 * RegisterViewModel for a recovery. The returned LiveData drives a progress dialog and then either
 * a success dialog, whose callback navigates up, or an error dialog. The view binding exists only
 * between onCreateView and onDestroyView. The field can start filled from the navigation argument.
 */
package com.elsavik.ui.register.recoveryPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.elsavik.BuildConfig
import com.elsavik.R
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.databinding.FragmentRecovertyPasswordBinding
import com.elsavik.ui.register.RegisterViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.showSuccessDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sends a password recovery request for the typed email; on success the server's message is shown
 * and the user goes back to sign-in.
 */
@AndroidEntryPoint(BaseFragment::class)
class RecoveryPasswordFragment : Hilt_RecoveryPasswordFragment() {

    /**
     * Holds the views only while they exist. It is set in onCreateView and cleared in
     * onDestroyView, so the fragment does not keep a destroyed view tree.
     */
    private var _binding: FragmentRecovertyPasswordBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * view callbacks and listeners should use it.
     */
    private val binding get() = _binding!!
    private val registerViewModel: RegisterViewModel by viewModels()
    private val args: RecoveryPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecovertyPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the field with the value passed in by the caller. With no argument this is an
        // empty string.
        binding.editEmail.setText(args.email)
        binding.btnRecoveryPasswordBack.setOnClickListener { findNavController().navigateUp() }
        binding.buttonLogin.setOnClickListener { recoverPassword() }
    }

    private fun recoverPassword() {
        var email = binding.editEmail.text.toString().trim()
        // As on sign-in: an email in libraCollections, a mobile number (given its leading zero) elsewhere.
        if (BuildConfig.FLAVOR.contains("libraCollections")) {
            if (!isValidEmail(email)) {
                binding.textInputMobile.error = getString(R.string.invalid_email)
                return
            }
        } else {
            if (!isValidPhoneNumber(email)) {
                binding.textInputMobile.error = getString(R.string.error_phone_number)
                return
            }
            // A number typed starting with 9 gets a leading zero, so 9123 is sent as 09123. Other
            // valid input passes unchanged.
            if (email.startsWith("9")) email = "0$email"
        }
        binding.textInputMobile.error = null
        // Each tap starts a new request and attaches a new observer. The observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        registerViewModel.passwordRecovery(email).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog(true)
                is Resource.Success -> {
                    showProgressDialog(false)
                    // Success data is parsed as JSON into ResultMessageImpl. Null data leaves
                    // result null, which selects the default description below.
                    val result = it.data?.let { json -> Gson().fromJson(json, ResultMessageImpl::class.java) }
                    showSuccessDialog(
                        getString(R.string.password_recovery_title),
                        if (result?.resultMessages.isNullOrEmpty()) getString(R.string.password_recovery_description)
                        else convertMessageError(result)
                    ) { findNavController().navigateUp() }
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
        _binding = null
    }
}
