/*
 * Builds the two navigation requests out of the sign-up screen. One carries the form values to
 * phone confirmation; the other returns to sign-in with no arguments.
 */
package com.elsavik.ui.register.signUp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R

class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToConfirmPhoneFragment(
    public val phoneNumber: String? = null,
    public val password: String? = null,
    public val name: String? = null,
    public val referralCode: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpFragment_to_confirmPhoneFragment

    /**
     * A fresh Bundle is made on each read. Every field is written even when null, as a null string
     * under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are the ones ConfirmPhoneFragmentArgs reads.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("password", this.password)
        result.putString("name", this.name)
        result.putString("referralCode", this.referralCode)
        return result
      }
  }

  public companion object {
    public fun actionSignUpFragmentToConfirmPhoneFragment(
      phoneNumber: String? = null,
      password: String? = null,
      name: String? = null,
      referralCode: String? = null
    ): NavDirections =
        ActionSignUpFragmentToConfirmPhoneFragment(phoneNumber, password, name, referralCode)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so only the action id is needed.
     */
    public fun actionSignUpFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment)
  }
}
