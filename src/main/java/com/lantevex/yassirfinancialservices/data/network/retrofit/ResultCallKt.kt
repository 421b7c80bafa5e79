/*
 * Helpers used when ResultCall maps a non-successful response to ApiException.Response. The error
 * body is read as a string and parsed as a JSONObject. A null body or invalid JSON is logged and
 * returns null, which sends the caller to BodyParsing. Field readers use opt lookups, so a missing
 * key gives an empty string or null instead of throwing.
 */
@file:JvmName("ResultCallKt")

package com.lantevex.yassirfinancialservices.data.network.retrofit

import android.util.Log
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

internal fun <T> getErrorBodyAsJsonObjectOrNull(response: Response<T>, call: Call<T>): JSONObject? {
    // Get error body
    val errorBody = response.errorBody()?.string()
        ?: run {
            Log.e(
                ResultCall::class.java.simpleName,
                "Error body returned from ${call.request().url} was null"
            )
            return null
        }
    // Parse JSON
    return try {
        // Only the JSONException is caught here; any other exception propagates.
        JSONObject(errorBody)
    } catch (e: JSONException) {
        Log.e(
            ResultCall::class.java.simpleName,
            "Error body couldn't be processed\nrequest: ${call.request().url}\nerror body:$errorBody",
            e
        )
        null
    }
}

internal fun getMessage(json: JSONObject): String = json.optString("message")

internal fun getTimestamp(json: JSONObject): ZonedDateTime {
    // A missing key gives an empty string, which fails parsing and falls back to the current time.
    val timestamp = json.optString("timestamp")
    return try {
        ZonedDateTime.parse(timestamp)
    } catch (e: DateTimeParseException) {
        Log.e(
            ResultCall::class.java.simpleName,
            "Following timestamp couldn't be parsed: $timestamp, using ZonedDateTime.now() instead",
            e
        )
        ZonedDateTime.now()
    }
}

/**
 * Returns the metadata object, or an empty one, with a non-empty error_message_key added. Example:
 * {"metadata":{"a":1},"error_message_key":"k"} gives {"a":1,"error_message_key":"k"}.
 */
internal fun getAdditionalParams(json: JSONObject): JSONObject = (json
    .optJSONObject("metadata")
    ?: JSONObject())
    .apply {
        val errorKey = json.optString("error_message_key")
        if (errorKey.isNotEmpty()) {
            put("error_message_key", errorKey)
        }
    }
