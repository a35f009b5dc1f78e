/*
 * Returns the owner's ViewModelStore, resolving the lazy owner first if it has not been
 * initialized yet.
 */
package com.elsavik.ui.audio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
