/*
 * Carries any nullable value as JSON text: serializeValue encodes non-null values with the given
 * KSerializer and Json instance and writes the null marker for null, while both parse overloads
 * decode with the same pair, so the two sides agree only while that pair stays the same.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class OptionalJsonNavArg<T>(
    override val key: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json
) : NavArg<T?> {

    override fun serializeValue(value: T?): String {
        return value?.let {
            json.encodeToString(serializer, it)
        } ?: "%02null%03"
    }

    override fun parse(bundle: Bundle?): T? {
        val raw = bundle?.requireString(key)
        if (raw == "%02null%03" || raw == null) return null
        // Unlike the numeric arguments, malformed text is not turned into null here;
        // decodeFromString throws instead.
        return json.decodeFromString(serializer, raw)
    }

    override fun parse(handle: SavedStateHandle): T? {
        val raw = handle.requireString(key)
        if (raw == "%02null%03") return null
        return json.decodeFromString(serializer, raw)
    }
}
