/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each changed value to it; equality
 * and hashing follow the wrapped lambda.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function(o)
    }

    /**
     * Two such observers count as equal when their delegate lambdas are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
