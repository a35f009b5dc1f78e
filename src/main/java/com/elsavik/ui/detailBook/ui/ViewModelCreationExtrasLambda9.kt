/*
 * Chooses CreationExtras in order: the caller's producer if given, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasLambda9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The safe cast accepts any ViewModelStoreOwner, but only owners implementing
        // HasDefaultViewModelProviderFactory contribute default extras.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
