/*
 * Converts a two-letter country code to a SupportedCountry without regard to case, e.g. "MA"
 * becomes "ma" and yields Morocco. Any other string, including an empty one, throws
 * IllegalArgumentException showing the original input.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

internal fun String.asSupportedCountry(): SupportedCountry =
    when (lowercase())
    {
        "dz" -> SupportedCountry.Algeria
        "fr" -> SupportedCountry.France
        "gb" -> SupportedCountry.GreatBritain
        "ma" -> SupportedCountry.Morocco
        "sa" -> SupportedCountry.SaudiArabia
        "sn" -> SupportedCountry.Senegal
        "tn" -> SupportedCountry.Tunisia
        "ae" -> SupportedCountry.UAE
        else -> throw IllegalArgumentException("Unsupported country code: $this")
    }
