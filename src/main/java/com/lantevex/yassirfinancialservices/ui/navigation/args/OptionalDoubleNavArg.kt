/*
 * Round-trips a nullable Double through a string argument: serializeValue writes the number's
 * toString text or the null marker string, and both parse overloads turn that marker back into
 * null.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Layer: **ui / navigation / args**
 *
 * Nullable Double navigation argument.
 *
 * Null is encoded as a sentinel string.
 */
@JvmInline
value class OptionalDoubleNavArg(
    override val key: String
) : NavArg<Double?> {

    override fun serializeValue(value: Double?): String {
        return value?.toString() ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): Double? {
        val raw = bundle?.requireString(key)

        // A null bundle also leaves raw null, so it returns null here; otherwise text such as 1.5
        // parses to 1.5, and text that is not a number gives null.
        if (raw == "%02null%03" || raw == null) {
            return null
        }

        return raw.toDoubleOrNull()
    }

    override fun parse(handle: SavedStateHandle): Double? {
        val raw = handle.requireString(key)

        if (raw == "%02null%03") {
            return null
        }

        return raw.toDoubleOrNull()
    }
}
