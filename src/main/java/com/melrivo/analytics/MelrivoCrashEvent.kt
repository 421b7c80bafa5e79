/*
 * Holds an optional log and exception; both default to null.
 */
package com.melrivo.analytics

data class MelrivoCrashEvent(
    val log: String? = null,
    val exception: Exception? = null
)
