package com.melrivo.storage.auth.model

/**
 * The legacy country entry (dial code and ISO code) kept as JSON in the old SharedPreferences.
 */
data class CountryData(
    val phoneIndicator: String? = null,
    val isoCode: String? = null,
)
