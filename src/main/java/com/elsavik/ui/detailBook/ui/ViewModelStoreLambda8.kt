/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the owner delegate,
 * and later calls reuse it.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
