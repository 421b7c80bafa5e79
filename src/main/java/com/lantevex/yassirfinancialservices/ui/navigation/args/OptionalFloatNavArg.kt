/*
 * Same marker-string scheme for a nullable Float: values are written as toString text, null is
 * written as the marker, and parsing reverses it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

@JvmInline
value class OptionalFloatNavArg(
    override val key: String
) : NavArg<Float?> {

    override fun serializeValue(value: Float?): String {
        return value?.toString() ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): Float? {
        val raw = bundle?.requireString(key)
        // A null bundle also yields null; text like 2.5 returns 2.5f, while non-numeric text
        // returns null from toFloatOrNull.
        if (raw == "%02null%03" || raw == null) return null
        return raw.toFloatOrNull()
    }

    override fun parse(handle: SavedStateHandle): Float? {
        val raw = handle.requireString(key)
        if (raw == "%02null%03") return null
        return raw.toFloatOrNull()
    }
}
