/*
 * Defers to the given producer, calling it again on every invoke and returning its owner
 * unchanged.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda7(
    private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
