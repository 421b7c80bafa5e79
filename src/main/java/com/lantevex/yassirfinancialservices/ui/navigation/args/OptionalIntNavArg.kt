/*
 * Encodes a nullable Int as decimal text or the null marker string, and decodes it from either a
 * Bundle or a SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

@JvmInline
value class OptionalIntNavArg(
    override val key: String
) : NavArg<Int?> {

    override fun serializeValue(value: Int?): String {
        return value?.toString() ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): Int? {
        val raw = bundle?.requireString(key)
        if (raw == "%02null%03" || raw == null) return null
        // Text that is not numeric or is outside Int range, such as 3000000000, returns null
        // rather than failing.
        return raw.toIntOrNull()
    }

    override fun parse(handle: SavedStateHandle): Int? {
        val raw = handle.requireString(key)
        if (raw == "%02null%03") return null
        return raw.toIntOrNull()
    }
}
