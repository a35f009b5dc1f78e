/*
 * Runs observeLoadStates while the activity is at least CREATED and cancels it below that state;
 * the call suspends until the activity is destroyed.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LibraryChildFragment.observeLoadingProductLifecycle(activity: FragmentActivity){
    activity.repeatOnLifecycle(Lifecycle.State.CREATED){
        observeLoadStates(activity)
    }
}
