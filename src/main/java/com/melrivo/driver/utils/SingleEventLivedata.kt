package com.melrivo.driver.utils

/**
 * Wraps a value posted through LiveData so that it is handled once, even when observers are
 * attached again (e.g. after a configuration change).
 */
class SingleEventLivedata<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is read, then null. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether or not it has been handled. */
    fun peekContent(): T = content
}
