/*
 * Adapts a plain function into a LiveData Observer that forwards every change to that function.
 */
package com.elsavik.ui.detailBook.ui

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter<T>
    (private val function: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T) = function(t)

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter<*> && function == other.function

    /**
     * Hashes the wrapped function, so adapters that are equal under equals above share a hash
     * code.
     */
    override fun hashCode(): Int = function.hashCode()

}
