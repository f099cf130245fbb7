/*
 * Wraps a lambda as a lifecycle Observer and exposes it as a FunctionAdapter, so that equality and
 * hashing follow the wrapped function.
 */
package com.alrovik.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An adapter that adapts the [function] to [Observer].
 */
private class LifecycleObserverAdapter<T>(val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    /**
     * Equality compares only the wrapped functions, so two adapters over the same lambda count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
