/*
 * Returns whatever owner the wrapped producer yields, calling it afresh on each invoke.
 */
package com.elsavik.ui.audio

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
