/*
 * Resolves the factory on each call, so the lazy owner is first touched only when a factory is
 * needed.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's default factory.
internal class ViewModelFactoryLambda5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Any owner implementing HasDefaultViewModelProviderFactory, including the fragment
        // itself, returns its own default factory. The fragment fallback applies only to owners
        // that lack that interface.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultFactory = factory?.defaultViewModelProviderFactory
        if (defaultFactory != null) {
            return defaultFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
