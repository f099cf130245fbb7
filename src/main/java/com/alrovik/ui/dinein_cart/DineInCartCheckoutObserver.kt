/*
 * Wraps a Kotlin lambda so it can act as a LiveData Observer that forwards each value to the
 * lambda. Equality and hashCode use the wrapped function, so two wrappers around the same lambda
 * compare equal. That lets a lookup such as removeObserver match a wrapper built separately.
 */
package com.alrovik.ui.dinein_cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DineInCartCheckoutObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
