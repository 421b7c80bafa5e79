package com.lantevex.yassirfinancialservices.data.config.dto

import android.util.Log
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom KSerializer to handle the fee type JSON string from the API.
 * It expects a string like "percent" or "fixed".
 * Case-insensitivity is handled.
 * If the string does not match any known types,
 * it defaults to [FeeTypeApiModel.UNKNOWN] and logs an error, preventing a crash.
 */
object FeeTypeApiModelSerializer : KSerializer<FeeTypeApiModel> {

    private const val TAG = "FeeTypeApiModelSerializer"

    // Describes the value as a primitive string
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FeeTypeApiModel", PrimitiveKind.STRING)

    /**
     * Converts enum to final JSON string.
     */
    override fun serialize(encoder: Encoder, value: FeeTypeApiModel) {
        // Convert enum name to lowercase string (e.g., "PERCENT" -> "percent")
        encoder.encodeString(value.name.lowercase(Locale.ROOT))
    }

    /**
     * Matching ignores case, so "Fixed" and "FIXED" both decode to FIXED.
     */
    override fun deserialize(decoder: Decoder): FeeTypeApiModel {
        val rawJsonValue = decoder.decodeString()
        // Locale.ROOT keeps "fixed" from becoming "FİXED" under a Turkish default locale, which
        // valueOf would reject.
        return try {
            // Use valueOf() which is case-sensitive, so we use uppercase() to make it robust.
            FeeTypeApiModel.valueOf(rawJsonValue.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Unknown fee type received: $rawJsonValue", e)
            // Falling back instead of rethrowing keeps one odd fee type from failing the whole
            // response.
            FeeTypeApiModel.UNKNOWN
        }
    }
}
