package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * [NavArg] that serializes complex objects via [Json].
 *
 * The object is JSON-encoded to a string before being passed through navigation,
 * and decoded back when parsed.
 *
 * @param T The Kotlin type being transported.
 * @param key Navigation argument key.
 * @param serializer Kotlinx Serialization [KSerializer] for [T].
 * @param json The [Json] instance to use (defaults to [Json.Default]).
 */
class JsonNavArg<T : Any>(
    override val key: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json,
) : NavArg<T> {

    /**
     * Malformed JSON or, under Json.Default, an unknown field throws SerializationException; a
     * null bundle throws.
     */
    override fun parse(bundle: Bundle?): T =
        json.decodeFromString(serializer, checkNotNull(bundle).requireString(key))

    override fun parse(handle: SavedStateHandle): T =
        json.decodeFromString(serializer, handle.requireString(key))

    /**
     * Parse must use the same json instance, since a differently configured Json may not read this
     * string back.
     */
    override fun serializeValue(value: T): String =
        json.encodeToString(serializer, value)
}
