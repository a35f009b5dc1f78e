/*
 * Provides the navigation actions out of the intro screen: sign-up, which carries an email
 * argument, and sign-in, which carries none.
 */
package com.elsavik.ui.register.introduce

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R

class IntroduceFragmentDirections private constructor() {
  private data class ActionIntroduceFragmentToSignUpFragment(
    public val email: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_introduceFragment_to_signUpFragment

    /**
     * Built anew on each read; the email, empty by default, is always put under the "email" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionIntroduceFragmentToSignUpFragment(email: String = ""): NavDirections =
        ActionIntroduceFragmentToSignUpFragment(email)

    /**
     * Uses an action-only direction, so the destination receives an empty arguments bundle.
     */
    public fun actionIntroduceFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introduceFragment_to_signInFragment)
  }
}
