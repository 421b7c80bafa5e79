/*
 * Flattens a localized message into a map keyed by "en", "fr" and "ar".
 */
package com.lantevex.yassirfinancialservices.data.config.dto

fun LocalizedMessageResponse.toMap(): Map<String, String> = mapOf(
    "en" to en,
    "fr" to fr,
    "ar" to ar
)
