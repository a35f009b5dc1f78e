/*
 * Supplies the ViewModelProvider.Factory for a view-model delegate, preferring the lazily resolved
 * owner's default factory and otherwise the fragment's own.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLambda15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner is not a HasDefaultViewModelProviderFactory, the safe cast gives null and
        // the fragment's factory is returned instead.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultFactory = factory?.defaultViewModelProviderFactory
        if (defaultFactory != null) {
            return defaultFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
