/*
 * Nullable Long version of the marker-string encoding: values are written as decimal text and null
 * is written as the marker.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

@JvmInline
value class OptionalLongNavArg(
    override val key: String
) : NavArg<Long?> {

    override fun serializeValue(value: Long?): String {
        return value?.toString() ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): Long? {
        val raw = bundle?.requireString(key)
        if (raw == "%02null%03" || raw == null) return null
        // A null bundle returns null; digits within Long range parse exactly, so 9000000000
        // round-trips, and anything else yields null.
        return raw.toLongOrNull()
    }

    override fun parse(handle: SavedStateHandle): Long? {
        val raw = handle.requireString(key)
        if (raw == "%02null%03") return null
        return raw.toLongOrNull()
    }
}
