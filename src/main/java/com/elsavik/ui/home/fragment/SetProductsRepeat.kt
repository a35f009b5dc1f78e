/*
 * Pushes homeModel into the fragment's parent adapter under the activity's lifecycle, repeating
 * the push each time the activity reaches CREATED.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.home.HomeModel

internal suspend fun setProductsRepeat(
    fragmentActivity: FragmentActivity,
    homeFragment: HomeFragment,
    homeModel: HomeModel?
) {
    val lifecycleOwner = fragmentActivity as LifecycleOwner
    lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
        homeFragment.homeParentAdapter.addHomeList(homeModel)
    }
}
