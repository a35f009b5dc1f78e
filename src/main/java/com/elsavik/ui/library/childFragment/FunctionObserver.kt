/*
 * Wraps a function as a lifecycle Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda compare equal.
 */
package com.elsavik.ui.library.childFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer adapter exposing the same delegate counts as equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun onChanged(t: Any?) {
        function(t)
    }
}
