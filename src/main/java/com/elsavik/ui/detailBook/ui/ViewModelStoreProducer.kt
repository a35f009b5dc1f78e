/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * invocation and reused afterwards.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
