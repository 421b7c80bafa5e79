// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

/** A result that arrives later; listeners set after it arrived are called at once. */
class ListenableResultFuture<T> {
    fun interface OnResultListener<T> {
        fun onResult(result: T)
    }

    private var result: Any? = NONE
    private val listeners = mutableListOf<OnResultListener<T>>()

    @Synchronized
    fun setOnResultListener(listener: OnResultListener<T>) {
        @Suppress("UNCHECKED_CAST")
        if (result !== NONE) listener.onResult(result as T) else listeners += listener
    }

    @Synchronized
    internal fun complete(value: T) {
        if (result !== NONE) return
        result = value
        listeners.forEach { it.onResult(value) }
        listeners.clear()
    }

    fun isDone(): Boolean = result !== NONE

    private companion object {
        val NONE = Any()
    }
}
