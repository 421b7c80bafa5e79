package com.lantevex.yassirfinancialservices.ui.designsystem.countries.model

/**
 * Represents a country with its phone dial code information.
 *
 * @property code ISO 3166-1 alpha-2 code (e.g., "CD" for Congo, "KE" for Kenya)
 * @property code3 ISO 3166-1 alpha-3 code (e.g., "COD" for Congo, "KEN" for Kenya)
 * @property name Full country name (e.g., "Democratic Republic of Congo")
 * @property dialCode International dial code (e.g., "+243", "+254")
 */
data class Country(
    val code: String,
    val code3: String,
    val name: String,
    val dialCode: String
)
