/*
 * Drives the sign-in screen: it validates the username and password, calls the register view model
 * to log in, and restarts the host activity once a token comes back. The build flavor decides the
 * login mode. A flavor containing "libraCollections" signs in by email. Every other flavor signs
 * in by phone number, with a numeric keyboard and a leading-zero fix on the number. onViewCreated
 * wires everything up in one pass. Results come back through observers bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.elsavik.ui.register.signIn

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elsavik.BuildConfig
import com.elsavik.R
import com.elsavik.data.model.token.Token
import com.elsavik.databinding.FragmentSignInBinding
import com.elsavik.ui.register.RegisterViewModel
import com.elsavik.utils.MetrixLog
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getAppVersion
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.showKeyboard
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class SignInFragment : Hilt_SignInFragment(), View.OnClickListener {

    private var _binding: FragmentSignInBinding? = null

    /**
     * Non-null accessor. It throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val registerViewModel: RegisterViewModel by viewModels()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Keeps the latest password-focus coroutine so that focusing the field again cancels the
     * previous one before starting another.
     */
    private var passwordFocusJob: Job? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        // Any edit in either field clears the error state on both inputs, because show=false
        // disables errors on the mobile and password layouts together.
        override fun afterTextChanged(s: Editable) {
            showErrorEmptyItem(show = false, isPhone = false)
        }
    }

    // Rejects any input chunk that contains whitespace
    private var filterUserName = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            // Returning an empty string drops the whole inserted chunk. Pasting "a b" inserts
            // nothing at all, not "ab".
            if (Character.isWhitespace(source[i])) {
                return@InputFilter ""
            }
        }
        // Null tells the framework to accept the source unchanged.
        null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only when no binding exists, so a view recreated for the same fragment instance
        // reuses the earlier binding.
        if (_binding == null) {
            _binding = FragmentSignInBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // Runs before the listeners are set up. If the user is already logged in it navigates
        // home, but the rest of the setup below still runs on this view.
        checkUserIsLogin()
        passwordFocus()
        setEmailType()
        setTextVersion()
        setOnclick()
        setActionPasswordTextInputLayout()
        setTextPrivacy()
        setPromotionDescription()
        setEmailFieldHint()
    }

    private fun setEmailFieldHint() {
        binding.textInputMobile.hint = resources.getString(R.string.mobile)
    }

    private fun setPromotionDescription() {
        // Only a Success result changes the promotion text. Loading and Error leave the layout's
        // text as it is, and Success with null data sets null text.
        registerViewModel.signInPromotion.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> Unit
                is Resource.Error -> Unit
                is Resource.Success -> binding.txtSignInPromotion.text = it.data?.value
            }
        }
    }

    private fun checkUserIsLogin() {
        Timber.tag("checkIsLogin").d("before if")
        if (registerViewModel.isLogin()) {
            Timber.tag("checkIsLogin").d("in the if")
            findNavController().safeNavigate(
                SignInFragmentDirections.actionSignInFragmentToHomeFragment()
            )
        }
    }

    private fun setTextVersion() {
        binding.apply {
            // Fills the placeholder in the version string resource with the app version name from
            // the context.
            textVersion.text = String.format(
                resources.getString(R.string.version),
                requireContext().getAppVersion()
            )
        }
    }

    private fun setEmailType() {
        // Phone flavors restrict the field to digits. The email flavor keeps the input type from
        // the layout.
        if (BuildConfig.FLAVOR.contains("libraCollections").not()) {
            binding.editEmail.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun setTextPrivacy() {
        binding.apply {
            // INVISIBLE hides the privacy views but keeps their space in the layout. The text and
            // underline are still applied below in every flavor.
            if (!BuildConfig.FLAVOR.contains("cafebazaar")) {
                tvSignInPrivacyText.visibility = View.INVISIBLE
                tvSignInFragmentJethoonlib.visibility = View.INVISIBLE
                tvSignInFragmentReading.visibility = View.INVISIBLE
            }
            tvSignInPrivacyText.text =
                requireContext().resources.getString(R.string.palicy_and_privacy)
            // Sets the paint flags to underline alone rather than adding it to the existing flags.
            tvSignInPrivacyText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun setActionPasswordTextInputLayout() {
        binding.editPassword.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                checkFlavors()
                true
            } else {
                false
            }
        }
    }

    private fun checkFlavors() {
        hideKeyboard(binding.root)
        val userNameText: String = binding.editEmail.text.toString().trim()
        // The two flavors check fields in opposite order: the email flavor checks the password
        // first, while phone flavors check the number first. The first failure returns, so only
        // one new error is shown per attempt.
        if (BuildConfig.FLAVOR.contains("libraCollections")) {
            if (isValidPassword(binding.editPassword.text.toString().trim()).not()) {
                binding.textInputPassword.error =
                    resources.getString(R.string.error_password)
                return
            }
            if (isValidEmail(userNameText).not()) {
                binding.textInputMobile.error =
                    getString(R.string.invalid_email)
                return
            }
            // In this flavor convertUserName only trims, because its prefix rule skips the email
            // flavor.
            doSignIn(convertUserName(userNameText))
        } else {
            if (!isValidPhoneNumber(userNameText)) {
                showErrorEmptyItem(show = true, isPhone = true)
                return
            }
            if (isValidPassword(binding.editPassword.text.toString().trim()).not()) {
                showErrorEmptyItem(show = true, isPhone = false)
                return
            }
            doSignIn(convertUserName(userNameText))
        }
    }

    private fun showErrorEmptyItem(show: Boolean, isPhone: Boolean) {
        binding.apply {
            // Three cases: a phone error, a password error, or, when show is false, errors
            // switched off on both layouts.
            if (show && isPhone) {
                textInputMobile.isErrorEnabled = true
                textInputMobile.error =
                    resources.getString(R.string.error_phone_number)
            } else if (show) {
                textInputPassword.isErrorEnabled = true
                textInputPassword.error =
                    resources.getString(R.string.error_password)
            } else {
                textInputMobile.isErrorEnabled = false
                textInputPassword.isErrorEnabled = false
            }
        }
    }

    private fun passwordFocus() {
        val scrollViews = binding.scrollView
        binding.editPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                passwordFocusJob?.cancel()
                passwordFocusJob = viewLifecycleOwner.lifecycleScope.launch {
                    // repeatOnLifecycle runs the block again each time the view returns to STARTED
                    // while the job is alive. Coming back from the background therefore repeats
                    // the keyboard toggle and the scroll.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Re-open the keyboard after a short delay and scroll the form to the bottom
                        hideKeyboard(requireView())
                        // 300 ms pass between hiding and reopening the keyboard.
                        delay(300)
                        showKeyboard(requireView())
                        // Uses the scroll view's own bottom coordinate as the y offset. ScrollView
                        // clamps it to the largest valid scroll position.
                        scrollViews.scrollTo(0, scrollViews.bottom)
                    }
                }
            }
        }
    }

    private fun setOnclick() {
        binding.also {
            it.textRegister.setOnClickListener(this)
            it.buttonLogin.setOnClickListener(this)
            it.textForgetPassword.setOnClickListener(this)
            it.tvSignInPrivacyText.setOnClickListener(this)
            it.editEmail.addTextChangedListener(textWatcher)
            it.editPassword.addTextChangedListener(textWatcher)
            // Assigning the array replaces any filters the field already had with the whitespace
            // filter alone.
            it.editEmail.filters = arrayOf(filterUserName)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Carries the current username text into sign-up, or an empty string when the text is
            // null.
            R.id.text_register -> findNavController().safeNavigate(
                SignInFragmentDirections
                    .actionSignInFragmentToSignUpFragment(binding.editEmail.text?.toString() ?: "")
            )
            R.id.button_login -> {
                checkFlavors()
            }

            R.id.text_forget_password -> {
                val directions =
                    SignInFragmentDirections.actionSignInFragmentToRecoveryPasswordFragment(
                        binding.editEmail.text.toString()
                    )
                findNavController().safeNavigate(directions)
            }

            // Opens the privacy page in whatever app handles ACTION_VIEW. startActivity throws
            // ActivityNotFoundException if no app can handle it.
            R.id.tv_signIn_privacyText -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy-host.example/privacyinfonew")
                )
            )
        }
    }

    private fun doSignIn(userName: String) {
        // Each call attaches a new observer to the result of login, tied to the view lifecycle.
        // The password is trimmed the same way it was during validation.
        registerViewModel.login(
            userName,
            binding.editPassword.text.toString().trim()
        ).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog(true)

                is Resource.Success -> {
                    showProgressDialog(false)
                    completeRegistrationProcess(it.data)
                }

                is Resource.Error -> {
                    showProgressDialog(false)
                    // The raw error message goes through convertMessageError before it is shown in
                    // the dialog.
                    requireActivity().showErrorDialog(convertMessageError(it.message))
                }
            }
        }
    }

    private fun completeRegistrationProcess(data: Token?) {
        Timber.tag("checkIsLogin").d("completeRegistrationProcess")
        Timber.tag("registerProcess").d("completeRegistrationProcess")
        // Finishing the activity and starting it again with its own intent relaunches the same
        // screen. If the fragment has no activity, neither the analytics property nor the restart
        // happens.
        activity?.let {
            firebaseAnalytics?.setUserProperty("customer_id", data?.customerId)
            it.finish()
            it.startActivity(it.intent)
        }

        // The sign-in log runs whether or not an activity was present, but only when the token
        // carries a customer id.
        data?.customerId?.let {
            MetrixLog().signInLog(it)
        }
    }

    // Prefixes mobile numbers entered without the leading zero
    fun convertUserName(userName: String): String {
        var result = userName.trim()
        // Example: "9123456789" becomes "09123456789", while "09123456789" stays unchanged. The
        // startsWith check looks at the untrimmed input, so a leading space would skip the prefix.
        if (BuildConfig.FLAVOR.contains("libraCollections").not() && userName.startsWith("9")) {
            result = result.replaceFirst("9", "09")
        }
        return result
    }
}
