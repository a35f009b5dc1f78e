/*
 * Retry callback usable as a function: hides the error layout, then re-requests the products.
 */
package com.elsavik.ui.home.fragment

import com.elsavik.utils.hideErrorLayout

class GetListProductsRetry(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorLayout()
        fragment.homeViewModel.sendRequestGetProducts()
    }
}
