package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the product collectors on [activity]'s lifecycle: [repeatOnLifecycle] starts them
 * when the activity reaches CREATED and cancels them when it drops below it.
 */
internal suspend fun LibraryChildFragment.collectProductsWhileCreated(activity: FragmentActivity) {
    // repeatOnLifecycle suspends until the activity is destroyed, so this call does not return
    // before then.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launchProductCollectors(this)
    }
}
