/*
 * Holds the date and time patterns used by the app, and helpers that parse and format with them.
 * The java.text helpers all go through getFormat, which reuses one SimpleDateFormat per pattern
 * and locale in a per-thread map. formatWithZone uses threetenbp instead and renders in the device
 * zone. Failed parses give null, and failed formats give an empty string.
 */
package com.melrivo.driver.data.enums

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class DateFormats(val format: String) {
    serverDF("yyyy-MM-dd'T'HH:mm:ssZ"),
    server2_DF("yyyy-MM-dd"),
    server3_DF("HH:mm:ss"),
    ddMMM_DF("dd MMM"),
    ddMMMMyyyy_DF("dd MMMM yyyy"),
    HHmm_DF("HH:mm"),
    EEEEddMMMMyyyy_DF("EEEE dd MMMM yyyy"),
    EEEEdd_MMMMyyyy_DF("EEEE dd, MMMM yyyy"),
    MMMMyy_DF("MMMM yy"),
    MMMM_DF("MMMM"),
    dd_DF("dd"),
    ddMMYYYYHHMMSS_DF("dd/MM/yyyy - HH:mm:ss"),
    ddMMYYYY_DF("dd/MM/yyyy"),
    ddMMMMyyyyHHmm_DF("dd MMMM yyyy, HH:mm"),
    E_MMM_dd_HH_mm_ss_z_yyyy("E MMM dd HH:mm:ss z yyyy");

    companion object {
        // SimpleDateFormat is not thread-safe, so each thread keeps its own cache
        private val dateFormatCache: ThreadLocal<MutableMap<String, SimpleDateFormat>> =
            ThreadLocal.withInitial { mutableMapOf() }

        /**
         * The cache key joins pattern, language and country, for example "dd MMM_en_US", so each
         * locale gets its own formatter.
         */
        fun getFormat(df: DateFormats, locale: Locale) =
            (dateFormatCache.get() ?: mutableMapOf()).let { map ->
                val key = "${df.format}_${locale.language}_${locale.country}"
                map.getOrPut(key) {
                    SimpleDateFormat(df.format, locale)
                }
            }

        /**
         * Returns null when the text does not match the pattern.
         */
        fun DateFormats.parse(text: String?, locale: Locale) = try {
            getFormat(this, locale).parse(text ?: "")
        } catch (e: ParseException) {
            null
        }

        /**
         * An IllegalArgumentException from the formatter yields an empty string instead of
         * propagating.
         */
        fun DateFormats.format(text: String, locale: Locale) = try {
            getFormat(this, locale).format(text)
        } catch (e: ParseException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        }

        /**
         * A null date yields an empty string.
         */
        fun DateFormats.format(date: Date?, locale: Locale) = try {
            date?.let { getFormat(this, locale).format(it) }
        } catch (e: ParseException) {
            ""
        } ?: ""

        /**
         * Parses an ISO zoned timestamp and shifts that instant to the device's default zone
         * before applying this pattern. Null or unparsable text gives an empty string.
         */
        fun DateFormats.formatWithZone(text: String?) = try {
            text?.let {
                ZonedDateTime
                    .parse(it)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern(this.format))
            }
        } catch (e: DateTimeParseException) {
            ""
        } ?: ""
    }
}
