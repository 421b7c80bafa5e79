/*
 * Passes a nullable String through unchanged, writing the marker string in place of null and
 * mapping it back to null on read.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Layer: **ui / navigation / args**
 *
 * Nullable String navigation argument.
 */
@JvmInline
value class OptionalStringNavArg(
    override val key: String
) : NavArg<String?> {

    override fun serializeValue(value: String?): String {
        // Non-null text is stored as-is, so reading it back needs no parsing step that could fail.
        return value ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): String? {
       val value = bundle?.requireString(key)
        // A null bundle leaves value null, which is returned directly; any other text comes back
        // unchanged.
        return if (value == "%02null%03") null else value
    }

    override fun parse(handle: SavedStateHandle): String? {
        val value = handle.requireString(key)
        return if (value == "%02null%03") null else value
    }
}
