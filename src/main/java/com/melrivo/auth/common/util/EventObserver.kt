package com.melrivo.auth.common.util

import androidx.lifecycle.Observer

/**
 * An Observer that handles one-time events. This Observer can be used when you have to deal with
 * data that represents events like:
 * <code>data class ShowSnackbarData(@StringResource val message: Int): Event<SnackbarData>()</code>
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    /**
     * Content goes to the callback only when getContentIfNotHandled returns non-null; a null
     * result is skipped silently.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
