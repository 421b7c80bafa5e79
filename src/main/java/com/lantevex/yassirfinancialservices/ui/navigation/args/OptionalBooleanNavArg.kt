package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * [NavArg] for nullable [Boolean] values.
 *
 * `null` is encoded as the sentinel [ENCODED_NULL] and decoded back to `null`
 * in [parse]. A missing bundle also parses to `null`.
 */
@JvmInline
value class OptionalBooleanNavArg(
    override val key: String
) : NavArg<Boolean?> {

    override fun parse(bundle: Bundle?): Boolean? {
        // Only a null bundle yields null here; a bundle missing the key still throws.
        val raw = bundle?.requireString(key)
        // Strict: only exact "true" or "false" give a value; "True" or other text becomes null.
        return if (raw == ENCODED_NULL) null else raw?.toBooleanStrictOrNull()
    }

    override fun parse(handle: SavedStateHandle): Boolean? {
        val raw = handle.requireString(key)
        return if (raw == ENCODED_NULL) null else raw.toBooleanStrictOrNull()
    }

    override fun serializeValue(value: Boolean?): String =
        value?.toString() ?: ENCODED_NULL
}
