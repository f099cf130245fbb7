package com.alrovik.utils

/** A LiveData value meant to be handled once (a result, not a state). */
open class Event<out T>(private val content: T) {
    private var handled = false

    /** The content the first time it is asked for, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        // Marked before returning, so any later observer of the same event gets null.
        handled = true
        return content
    }
}
