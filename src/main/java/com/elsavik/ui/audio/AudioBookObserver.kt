/*
 * Wraps a function as a LiveData Observer, passing each changed value to it.
 */
package com.elsavik.ui.audio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AudioBookObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function;
     * hashCode uses the same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
