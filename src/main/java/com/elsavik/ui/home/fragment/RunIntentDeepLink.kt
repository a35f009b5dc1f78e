/*
 * Resumes navigation after a subscription flow by reading the stored target screen and opening the
 * account tab, library tab or product page. Each matched branch clears the stored target and the
 * intent data; otherwise both stay.
 */
package com.elsavik.ui.home.fragment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.elsavik.R
import com.elsavik.ui.main.MainActivity
import com.elsavik.utils.enums.subscription.FragmentSubscribe
import kotlinx.coroutines.delay

suspend fun HomeFragment.runIntentDeepLink() {
    // Suspends 100 ms; cancellation during this wait skips everything below.
    delay(100)

    // Empty uri used to clear the handled deep link from the activity intent
    val data = Uri.parse("")
    // Runs on every call, whichever branch follows.
    sendActionRefreshLibrary()
    val nextFragmentAfterSubscribe = homeViewModel.getFragmentPayment()


    if (nextFragmentAfterSubscribe == FragmentSubscribe.ACCOUNT.nameFragment) {
        // The host must be MainActivity, or this cast throws.
        val mainActivity: MainActivity = requireActivity() as MainActivity
        mainActivity.binding.bottomNavigationViewMain.selectedItemId = R.id.accountGraph
        homeViewModel.removeFragmentPayment()
        requireActivity().intent.data = data

    } else if (nextFragmentAfterSubscribe == FragmentSubscribe.DETAIL_BOOK.nameFragment) {
        // The product id is read before removeFragmentPayment runs.
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToProductLandNav(
                homeViewModel.getProductIdPayment()
            )
        )
        requireActivity().intent.data = data
        homeViewModel.removeFragmentPayment()
    } else if (nextFragmentAfterSubscribe == FragmentSubscribe.LIBRARY.nameFragment) {
        val mainActivity: MainActivity = requireActivity() as MainActivity
        mainActivity.binding.bottomNavigationViewMain.selectedItemId = R.id.libraryGraph
        requireActivity().intent.data = data
        homeViewModel.removeFragmentPayment()
    }
}
