package com.melrivo.payment.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the network calls in flight, so UI tests can wait until the payment screens are idle.
 */
object EspressoIdlingResource {
    private val counter = AtomicInteger(0)

    fun increment() {
        counter.incrementAndGet()
    }

    /**
     * Never goes below zero, since a call may end more than once (success then completion).
     */
    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
