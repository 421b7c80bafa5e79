package com.melrivo.payment.utils

import androidx.lifecycle.Observer

/**
 * An Observer of one-time events: onEventUnhandledContent runs only for content not yet handled.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
