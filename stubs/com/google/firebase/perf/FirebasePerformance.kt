// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf; not served by the
// registry here). Traces measure their own duration and are kept in memory while collection is on.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    @Volatile
    var isPerformanceCollectionEnabled: Boolean = false
        private set

    /** Traces stopped while collection was enabled, oldest first. */
    val recordedTraces: MutableList<Trace> = java.util.Collections.synchronizedList(mutableListOf())

    fun setPerformanceCollectionEnabled(enable: Boolean) {
        isPerformanceCollectionEnabled = enable
    }

    fun newTrace(traceName: String): Trace = Trace(traceName) { trace ->
        if (isPerformanceCollectionEnabled) recordedTraces.add(trace)
    }

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared
    }
}
