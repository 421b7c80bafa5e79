/*
 * Stateless helpers for turning message timestamps into readable relative text, converting string
 * maps between JSON and YBundle, and hashing strings to lowercase hex. The time formatter buckets
 * a message's age against the current clock. It calls the private yesterday check only for ages
 * under 24 hours, and that check is only correct under this guard.
 */
package com.melrivo.android.chat.util

import android.content.Context
import com.melrivo.android.chat.R
import com.melrivo.android.chat.util.wrappedClasses.YBundle
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object Util {
    fun getCountryName(locale: Locale = Locale.getDefault()) = locale.displayCountry

    private fun isMessageSentYesterday(messageTimeInMillis: TimeInMilliSec): Boolean {
        val messageHour =
            messageTimeInMillis.asPattern("HH:mm:ss.SSS")
        val currentHour =
            TimeInMilliSec(Date().time).asPattern("HH:mm:ss.SSS")

        // Both times are zero-padded "HH:mm:ss.SSS", so string order equals time-of-day order. This
        // runs only when the message is under 24 hours old, so a later time of day means the
        // previous day: message at 22:00, now 09:00 gives "22:00..." > "09:00...", which is yesterday.
        return messageHour > currentHour
    }

    /**
     * Converts the message time to a understandable and readable format
     * @param messageTimeInMillis The message as unix millis time
     */
    internal fun Context.getProperMessageTimeFormat(messageTimeInMillis: TimeInMilliSec): String {
        val currentDate = Date()
        // Each division truncates, so 119 seconds counts as 1 minute; a future timestamp gives a
        // negative difference and lands in the "now" branch.
        val diffInSec = (currentDate.time - messageTimeInMillis.millis) / 1000

        val diffInMin = diffInSec / 60
        val diffInHour = diffInMin / 60
        val diffInDays = diffInHour / 24
        // Months are taken as 30 days, so the year cutoff below is 360 days.
        val diffInMonth = diffInDays / 30

        return when {
            diffInSec < 60 -> getString(R.string.now)

            diffInMin < 60 -> getString(R.string.minutes_ago, diffInMin.toInt())

            // Reached only for ages of 1 to 23 hours, the precondition isMessageSentYesterday
            // depends on.
            diffInHour < 24 -> getString(
                if (isMessageSentYesterday(messageTimeInMillis)) R.string.yesterday_at_string
                else R.string.today_at_string,
                messageTimeInMillis.asPattern("HH:mm")
            )

            diffInDays < 30 -> messageTimeInMillis.asPattern("dd MMM, HH:mm")
            diffInMonth < 12 -> messageTimeInMillis.asPattern("dd MMM")
            else -> messageTimeInMillis.asPattern("dd MMM yyyy")
        }
    }

    fun compareDate(newDate: Date, lastDate: Date): Long {
        // Whole minutes from lastDate to newDate, truncated toward zero and negative when newDate
        // is earlier; 90 seconds apart gives 1.
        return (newDate.time - lastDate.time) / 60000
    }

    fun jsonStringToMap(json: String): HashMap<String, String> {
        // Throws a kotlinx serialization exception when the text is not JSON for a
        // string-to-string object.
        return Json.decodeFromString<HashMap<String, String>>(json)
    }

    fun mapToYBundle(params: Map<String, Any?>?): YBundle? {
        // A null map gives null, while an empty map gives an empty YBundle.
        return params?.let {
            YBundle().apply {
                for ((key, value) in it) {
                    // A null value is stored as the text "null".
                    this.putString(key, value.toString())
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun ByteArray.toHex(): String =
        joinToString(separator = "") { byte -> "%02x".format(byte) }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun toMD5(str: String): String =
        MessageDigest.getInstance("MD5")
            .digest(str.toByteArray())
            .toHex()

    /**
     * Same approach as toMD5, giving 40 hex characters.
     */
    fun toSha1(str: String): String =
        MessageDigest.getInstance("SHA-1")
            .digest(str.toByteArray())
            .toHex()
}
