// Stand-in for a Firebase Performance trace (com.google.firebase:firebase-perf; not served by the
// registry here): a named timer started and stopped once.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String, private val onStop: (Trace) -> Unit) {
    var startTimeMillis: Long = 0
        private set
    var durationMillis: Long = -1
        private set

    fun start() {
        if (startTimeMillis == 0L) startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        if (startTimeMillis == 0L || durationMillis >= 0) return
        durationMillis = System.currentTimeMillis() - startTimeMillis
        onStop(this)
    }
}
