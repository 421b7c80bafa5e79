/*
 * Wraps FirebasePerformance: init enables collection, startTrace creates and starts a named Trace,
 * and stopTrace ends it, doing nothing for null.
 */
package com.melrivo.android.chat.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

internal class PerformanceManager(
    private val performance: FirebasePerformance
) {
    fun init() {
        performance.setPerformanceCollectionEnabled(true)
    }

    fun startTrace(eventName: String): Trace = performance.newTrace(eventName).also { trace ->
        trace.start()
    }

    fun stopTrace(trace: Trace?) {
        trace?.stop()
    }
}
