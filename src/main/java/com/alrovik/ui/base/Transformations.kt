package com.alrovik.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/**
 * The `Transformations.switchMap(source) { }` call form of lifecycle before 2.6; newer lifecycle
 * has only the `source.switchMap { }` extension, which Kotlin cannot call through the class name.
 */
object Transformations {
    /**
     * If transform returns null, the result has no source, just as with the lifecycle extension.
     * Old call sites compile unchanged.
     */
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> =
        source.switchMap(transform)
}
