/*
 * Encodes TransactionTypeApiModel as a lowercase string and decodes it case-insensitively. For
 * unrecognised values it logs an error and falls back to UNKNOWN instead of failing the whole
 * payload. The descriptor declares a primitive string, so formats treat the field as a plain
 * string.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import android.util.Log
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Custom serializer for [TransactionTypeApiModel] to handle lowercase enum values from the API. */
object TransactionTypeApiModelSerializer : KSerializer<TransactionTypeApiModel> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TransactionTypeApiModel", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: TransactionTypeApiModel) {
    // For example, CARD_TOP_UP is written as "card_top_up". Locale.ROOT keeps the case mapping
    // independent of the device locale.
    encoder.encodeString(value.name.lowercase(Locale.ROOT))
  }

  override fun deserialize(decoder: Decoder): TransactionTypeApiModel {
    val rawValue = decoder.decodeString()
    return try {
      // Uppercasing first means "qrcode" and "QrCode" both resolve to QRCODE. valueOf throws
      // IllegalArgumentException for any other string.
      TransactionTypeApiModel.valueOf(rawValue.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
      Log.e("TransactionTypeApiModelSerializer", "Unknown transaction type received: $rawValue", e)
      TransactionTypeApiModel.UNKNOWN
    }
  }
}
