package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner for a viewModels() delegate of FragmentDetailBook.
internal class ViewModelOwnerLambda2(
    private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * The producer is called on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
