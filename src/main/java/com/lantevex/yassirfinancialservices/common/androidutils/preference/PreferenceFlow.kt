/*
 * Turns one SharedPreferences key into a Flow that emits its current value, then a new value after
 * each change to that key.
 */
package com.lantevex.yassirfinancialservices.common.androidutils.preference

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Return a Flow of values retrieved through the [getValue] for the received [key]. */
fun <T> SharedPreferences.preferenceFlow(key: String, getValue: SharedPreferences.() -> T): Flow<T> =
    callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) runCatching { getValue().let(::trySend) }
            }
        // Failed reads are dropped, not thrown.
        runCatching { trySend(getValue()) }
        registerOnSharedPreferenceChangeListener(listener)
        // Unregisters the listener once collection ends.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
