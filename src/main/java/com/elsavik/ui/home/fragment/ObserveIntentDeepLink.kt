/*
 * Runs runIntentDeepLink in the activity's CREATED scope, suspending the caller until destruction.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun HomeFragment.observeIntentDeepLink(activity: FragmentActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        runIntentDeepLink()
    }

}
