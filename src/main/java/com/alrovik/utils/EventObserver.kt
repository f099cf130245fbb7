package com.alrovik.utils

import androidx.lifecycle.Observer

/** Passes each [Event]'s content to [onEventUnhandledContent] once; events already handled are skipped. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // Handled events call nothing; a null content is skipped the same way.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
