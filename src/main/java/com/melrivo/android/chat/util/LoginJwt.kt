/*
 * Decodes a JWT payload with URL-safe Base64 and parses it as ParsedToken or LoginParsedToken. The
 * LoginParsedToken results are copies that also carry the raw token, plus the given room values
 * for getFakeParsedToken.
 */
package com.melrivo.android.chat.util

import android.util.Base64
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.ParsedToken
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets
import kotlinx.serialization.json.Json

object LoginJwt {

    /**
     * URL_SAFE reads '-' and '_' in place of '+' and '/', the base64url alphabet JWT segments use.
     */
    private fun getJson(strEncoded: String): String {
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }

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
      * The copy stores the original encoded token in needToken beside the decoded claims.
      */
     fun getParsedToken(token: String): LoginParsedToken {
        return decoded(token).run {
            Json.decodeFromString(LoginParsedToken.serializer(), this)
        }.copy(
            needToken = token
        )
    }

     /**
      * Like getParsedToken, but roomId and roomPassword are replaced by the arguments whatever the
      * payload held.
      */
     fun getFakeParsedToken(token: String, roomId: String, roomPassword: String): LoginParsedToken {
        return decoded(token).run {
            Json.decodeFromString(LoginParsedToken.serializer(), this)
        }.copy(
            needToken = token,
            roomId = roomId,
            roomPassword = roomPassword
        )
    }


}
