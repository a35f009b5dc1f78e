/*
 * Runs the sign-up screen: it collects name, mobile number, password, confirmation and referral
 * code, checks them in order and asks RegisterViewModel to register the user. Setup in
 * onViewCreated fills the views, wires listeners and starts observing the view model's promotion
 * text, referral description and registration result. A register tap or the keyboard's done action
 * goes through checkFlavors, then doSignUp, then registerUser. The registration observer then
 * navigates to phone confirmation, using the userName, password and name fields saved along the
 * way. Any edit to a watched field clears every field error set by showErrorEmptyItem.
 */
package com.elsavik.ui.register.signUp

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elsavik.R
import com.elsavik.databinding.FragmentSignUpBinding
import com.elsavik.ui.register.RegisterViewModel
import com.elsavik.utils.MetrixLog
import com.elsavik.utils.enums.error.ErrorEditTextType
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getAppVersion
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SignUpFragment : Hilt_SignUpFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and read through binding, which throws if used while this is null.
     */
    private var _binding: FragmentSignUpBinding? = null
    private val binding get() = _binding!!
    private val args: SignUpFragmentArgs by navArgs()
    /**
     * password, phoneNumber and name hold the trimmed input captured by checkFlavors at the last
     * submit attempt.
     */
    private var password: String? = null
    private var phoneNumber: String? = null
    private var name: String? = null
    /**
     * Guards the registration observer so a single registerUser call leads to at most one
     * navigation.
     */
    private var isFirst: Boolean = true
    private val registerViewModel: RegisterViewModel by viewModels()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The number as sent to register, after doSignUp may have prepended the zero; set by
     * registerUser.
     */
    private var userName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // An existing binding is reused, so a view rebuilt for the same fragment instance keeps
        // its earlier views and their contents.
        if ((_binding == null) || (_binding?.root == null)) {
            _binding = FragmentSignUpBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setVersionName()
        setEmailTextIcon()
        // setOnClick puts args.email into editEmail before textChangedListener attaches the
        // watcher and whitespace filter, so the prefilled text neither clears errors nor passes
        // through filterEmail.
        setOnClick()
        textChangedListener()
        setActionPasswordTextInputLayout()
        setTextPrivacy()
        observeRegister()
        setTextPromotion()
        setTextReferralDescription()
        // Runs after setEmailTextIcon and sets the numeric input type again, whatever that method
        // decided.
        setEmailFieldHint()
        hiddenItems()

    }

    private fun hiddenItems() {
        // With these literals the check is false, so the referral views stay visible.
        if ("directDownload".contains("libraCollections")) {
            binding.textInputReferralCode.visibility = View.GONE
            binding.tvSignUpFragmentReferralDescription.visibility = View.GONE
        }
    }

    private fun setEmailFieldHint() {
        // editEmail carries the mobile number on this screen, so its layout hint and keyboard are
        // set for digits.
        binding.textInputMobile.hint = resources.getString(R.string.mobile)
        binding.editEmail.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setTextReferralDescription() {
        // Loading and Error leave the text unchanged; a Success with null data sets the text to
        // null.
        registerViewModel.signUpReferralDescription.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Error -> Unit
                is Resource.Success -> binding.tvSignUpFragmentReferralDescription.text =
                    result.data?.value
            }
        }
    }

    private fun setTextPromotion() {
        registerViewModel.signUpPromotion.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Error -> Unit
                is Resource.Success -> binding.txtSignUpPromotion.text = result.data?.value
            }
        }
    }

    private fun setEmailTextIcon() {
        if (!"directDownload".contains("libraCollections")) {
            binding.editEmail.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }


    private fun setVersionName() {
        // The version string resource is a format pattern that receives the installed app version.
        binding.textVersion.text =
            String.format(resources.getString(R.string.version), requireContext().getAppVersion())
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Any change in any watched field clears the errors on all three input layouts, not only
        // on the field being edited.
        override fun afterTextChanged(s: Editable) {
            showErrorEmptyItem(false, ErrorEditTextType.NONE)
        }

    }


    /**
     * Only errorType picks the branch; isShow does not change the result. NONE turns error display
     * off for mobile, password and name together.
     */
    private fun showErrorEmptyItem(isShow: Boolean, errorType: ErrorEditTextType) {
        when (errorType) {
            ErrorEditTextType.PASSWORD -> {
                binding.textInputPassword.isErrorEnabled = true
                binding.textInputPassword.error = resources.getString(R.string.error_password)
            }
            ErrorEditTextType.SHORT_PASSWORD -> {
                binding.textInputPassword.isErrorEnabled = true
                binding.textInputPassword.error = resources.getString(R.string.error_short_password)
            }
            ErrorEditTextType.MOBILE -> {
                binding.textInputMobile.isErrorEnabled = true
                binding.textInputMobile.error =
                    resources.getString(R.string.error_phone_number_empty)
            }
            ErrorEditTextType.MOBILE_SHORT -> {
                binding.textInputMobile.isErrorEnabled = true
                binding.textInputMobile.error =
                    resources.getString(R.string.error_phone_number)
            }
            ErrorEditTextType.NAME -> {
                binding.textInputName.isErrorEnabled = true
                binding.textInputName.error =
                    resources.getString(R.string.error_name)
            }
            ErrorEditTextType.NONE -> {
                binding.textInputMobile.isErrorEnabled = false
                binding.textInputPassword.isErrorEnabled = false
                binding.textInputName.isErrorEnabled = false
            }
            else -> {}
        }

    }


    private fun setActionPasswordTextInputLayout() {
        binding.editPassword
            .setOnEditorActionListener { view, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    checkFlavors()
                    true
                } else {
                    false
                }
            }

    }

    private fun observeRegister() {
        // The view lifecycle is the owner here, so this observer is removed when the fragment's
        // view is destroyed.
        registerViewModel.registerResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> Unit
                is Resource.Error -> {
                    // Hides the progress shown by doSignUp after the message is turned into a
                    // dialog.
                    showErrorDialog(getString(R.string.oops), convertMessageError(it.message))
                    showProgressDialog(false)
                }
                is Resource.Success -> {
                    // A Success can be delivered again to a new observer, so
                    // isFirst allows one navigation per registerUser call; registerUser resets it
                    // to true before each request.
                    if (isFirst) {
                        it.data?.let {
                            isFirst = false
                            val direction =
                                SignUpFragmentDirections.actionSignUpFragmentToConfirmPhoneFragment(
                                    // The number as registered, with its leading zero.
                                    userName ?: phoneNumber,
                                    password,
                                    name ?: " ",
                                    binding.editReferralCode.text.toString().trim()
                                )
                            findNavController().safeNavigate(direction)
                            showProgressDialog(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs in with the saved userName and the current password; nothing happens when userName is
     * still null or the fragment has no activity.
     */
    private fun singIn() {
        userName?.let { user ->
            activity?.let { activityContext ->
                registerViewModel.login(user, binding.editPassword.text.toString().trim()).observe(
                    viewLifecycleOwner
                ) {
                    when (it) {
                        is Resource.Loading -> Unit
                        is Resource.Error -> {
                            showProgressDialog(false)
                            requireActivity().showErrorDialog(convertMessageError(it.message))
                        }
                        is Resource.Success -> {
                            showProgressDialog(false)
                            // With a customer id, the id is stored as an analytics user property
                            // and passed to MetrixLog before the activity restarts.
                            it.data?.customerId?.let { id ->
                                firebaseAnalytics?.setUserProperty("customer_id", id)
                                MetrixLog().signInLog(id)
                            }

                            // Finishing the activity and starting it again with its own intent
                            // relaunches it from scratch in the logged-in state.
                            activityContext.apply {
                                finish()
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setOnClick() {
        // Prefills the number field from the navigation argument before any watcher or filter is
        // attached.
        binding.editEmail.setText(args.email)
        binding.textLogin.setOnClickListener(this)
        binding.buttonRegister.setOnClickListener(this)
        binding.tvSignUpPrivacyText.setOnClickListener(this)
    }

    private fun textChangedListener() {
        binding.editName.addTextChangedListener(textWatcher)
        binding.editEmail.addTextChangedListener(textWatcher)
        binding.editPassword.addTextChangedListener(textWatcher)
        binding.editConformPassword.addTextChangedListener(textWatcher)
        binding.editEmail.filters = arrayOf(filterEmail)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.text_login -> {
                // Navigates only while the current destination is still signUpFragment, so a
                // second quick tap after leaving cannot fire an action the new destination does
                // not have.
                findNavController().currentDestination?.id?.takeIf { it == R.id.signUpFragment }
                    ?.let {
                        findNavController().safeNavigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment())
                    }
            }
            R.id.button_register -> checkFlavors()

            R.id.tv_signUp_privacyText -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-site.example/privacyinfonew")
                )
            )
        }
    }

    private fun setTextPrivacy() {

        // With these literals the check is false, so the privacy link and the two views next to it
        // are hidden; their text is still set below.
        if (!"directDownload".contains("cafebazaar")) {
            binding.tvSignUpPrivacyText.visibility = View.GONE
            binding.tvSigUpFragmentJeihoonlib.visibility = View.GONE
            binding.tvSigUpFragmentReadig.visibility = View.GONE
        }
        binding.tvSignUpPrivacyText.text = requireContext().resources.getString(R.string.palicy_and_privacy)
        binding.tvSignUpPrivacyText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows that field's error
     * and returns before hideKeyboard. Example: name "Ali", number "" gives the MOBILE error; a
     * number that passes and password "abc12" (length 5), if isValidPassword accepts it, gives
     * SHORT_PASSWORD.
     */
    private fun checkFlavors() {
        phoneNumber = binding.editEmail.text.toString().trim()
        password = binding.editPassword.text.toString().trim()
        name = binding.editName.text.toString().trim()

        if (!"directDownload".contains("libraCollections")) {
            if (!isValidName(name.toString())) {
                showErrorEmptyItem(true, ErrorEditTextType.NAME)
                return
            }
            if (!isPhoneNumber(phoneNumber.toString())) {
                showErrorEmptyItem(true, ErrorEditTextType.MOBILE)
                return
            }
            if (!isValidPhoneNumber(phoneNumber.toString())) {
                showErrorEmptyItem(true, ErrorEditTextType.MOBILE_SHORT)
                return
            }
            if (!isValidPassword(password.toString())) {
                showErrorEmptyItem(true, ErrorEditTextType.PASSWORD)
                return
            }

            if (!isShortPassword(password.toString())) {
                showErrorEmptyItem(true, ErrorEditTextType.SHORT_PASSWORD)
                return
            }
            doSignUp()


        } else {
            // The email branch shows no error for invalid input; it only skips doSignUp.
            if (isValidEmail(binding.editEmail.text?.trim() ?: "")) {
                doSignUp()
            }
        }
        hideKeyboard(requireView())

    }

    private fun isShortPassword(password: String): Boolean {
        // Six or more characters pass, so "abc123" passes and "abc12" fails.
        return password.length >= 6
    }

    private fun isValidName(name: String): Boolean {
        return name.isNotEmpty()
    }

    private fun doSignUp() {
        // The progress dialog stays up until the registration observer reports an error or
        // navigates.
        showProgressDialog(true)
        var userNameVal = binding.editEmail.text.toString().trim()
        if (!"directDownload".contains("libraCollections")) {
            // Mobile numbers entered without the leading zero get it prepended
            if (userNameVal.startsWith("9")) {
                // Because the number starts with "9", the first match is at index 0, so
                // "9121234567" becomes "09121234567"; a number already starting with "0" is left
                // as typed.
                userNameVal = userNameVal.replaceFirst("9", "09")
            }
        }

        registerUser(userNameVal)


    }

    private fun registerUser(userName: String) {
        // Reset before the request so the next Success from registerResponse may navigate once.
        isFirst = true
        registerViewModel.register(
            userName,
            binding.editPassword.text.toString().trim(),
            binding.editConformPassword.text.toString().trim(),
            binding.editName.text.toString().trim(),
            binding.editReferralCode.text.toString().trim()
        )
        // Saved for the confirmation navigation and for singIn, and takes priority over
        // phoneNumber.
        this.userName = userName
    }

    private fun isPhoneNumber(inString: String): Boolean {
        // Only checks for emptiness; length and format are left to isValidPhoneNumber.
        return inString.isNotEmpty()
    }

    // Rejects any input chunk that contains whitespace
    private val filterEmail = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            // Returning "" drops the whole inserted chunk, so pasting "0912 345" inserts nothing
            // while a single typed space is simply ignored; null keeps the input as given.
            if (Character.isWhitespace(source[i])) {
                return@InputFilter ""
            }
        }
        null
    }


}
