/*
 * Computes the extras anew on each call and reads the lazy owner only as a fallback.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the owner's default creation extras.
internal class ViewModelCreationExtrasLambda4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result type is non-null, so the code falls through to the owner only when
        // no producer was given; an owner that does not implement
        // HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
