/*
 * Builds the navigation requests that leave the sign-in screen. Each factory function wraps its
 * arguments in a private data class that reports the action id and packs the values into a Bundle
 * under the keys the destination reads.
 */
package com.elsavik.ui.register.signIn

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsavik.R

class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToHomeFragment(
    public val link: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signInFragment_to_homeFragment

    /**
     * Rebuilt on every read. A null link is still stored, as a null string under the key link,
     * rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("link", this.link)
        return result
      }
  }

  private data class ActionSignInFragmentToSignUpFragment(
    public val email: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signInFragment_to_signUpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionSignInFragmentToRecoveryPasswordFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signInFragment_to_recoveryPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionSignInFragmentToHomeFragment(link: String? = null): NavDirections =
        ActionSignInFragmentToHomeFragment(link)

    public fun actionSignInFragmentToSignUpFragment(email: String = ""): NavDirections =
        ActionSignInFragmentToSignUpFragment(email)

    /**
     * Unlike the sign-up action, this one has no default, so the caller must pass an email, which
     * may be empty.
     */
    public fun actionSignInFragmentToRecoveryPasswordFragment(email: String): NavDirections =
        ActionSignInFragmentToRecoveryPasswordFragment(email)
  }
}
