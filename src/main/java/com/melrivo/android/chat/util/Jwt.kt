/*
 * Decodes Base64 JWT content into text and deserializes it into ParsedToken with
 * kotlinx.serialization.
 */
package com.melrivo.android.chat.util

import android.util.Base64
import com.melrivo.android.chat.data.model.ParsedToken
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets
import kotlinx.serialization.json.Json

object Jwt {

    fun getJson(strEncoded: String): String {
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }

    /**
     * Takes the second dot-separated segment, the payload, and decodes it with default Base64
     * flags; the empty string is returned only when UnsupportedEncodingException is caught.
     */
    fun decoded(jwtEncoded: String): String {
        val parts = jwtEncoded.split("\\.".toRegex()).toTypedArray()
        try {
            val body: String = parts[1]
            return getJson(body)
        } catch (ignored: UnsupportedEncodingException) {
            // Ignore
        }
        return ""
    }

    fun getGoogleParsedToken(token: String): ParsedToken {
        return decoded(token).run {
            Json.decodeFromString(ParsedToken.serializer(), this)
        }
    }


    /**
     * Unlike getGoogleParsedToken, decodes the whole argument as Base64 without splitting on dots.
     */
    fun getParsedToken(token: String):ParsedToken{
        return token.run { getJson(this).run { Json.decodeFromString(ParsedToken.serializer(), this) } }
    }
}
