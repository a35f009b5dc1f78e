/*
 * Supplies the navigation actions that lead out of the account screen. Each companion function
 * wraps one navigation action id in an ActionOnlyNavDirections that carries no arguments, ready to
 * pass to a NavController's navigate call.
 */
package com.elsavik.ui.account.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R

/**
 * The private constructor leaves only the companion functions for callers to use, never an
 * instance.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    public fun actionAccountFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_editProfileFragment)

    public fun actionAccountFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_paymentFragment)

    public fun actionAccountFragmentToFriendsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_friendsFragment)

    public fun actionAccountFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_faqFragment)

    public fun actionAccountFragmentToReadingGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_readingGoalFragment)
  }
}
