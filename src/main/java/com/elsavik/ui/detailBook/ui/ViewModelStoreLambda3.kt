package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner.
internal class ViewModelStoreLambda3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}
