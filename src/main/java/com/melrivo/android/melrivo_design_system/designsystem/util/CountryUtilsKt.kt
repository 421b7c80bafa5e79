package com.melrivo.android.melrivo_design_system.designsystem.util

import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.Country
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SimpleCountry
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SupportedCountry
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.getCountryName
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.getInternationalPrefix
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.getRegionCode

/**
 * Utility for resolving a [Country] instance from a region [code].
 *
 * If the [code] exists in the predefined list, it returns the matching [SupportedCountry].
 * Otherwise, it creates a lightweight [SimpleCountry] with the provided region code.
 */
fun getCountryFromRegionCode(code: String): Country {
    // Matching ignores case, but the fallback keeps the caller's code as given. For example, an
    // unmatched lowercase code stays lowercase in the SimpleCountry. The display name and prefix
    // are looked up from that code.
    return SupportedCountry.entries.find { it.regionCode.equals(code, ignoreCase = true) }
        ?: SimpleCountry(
            regionCode = code,
            name = getCountryName(regionCode = code),
            internationalPrefix = getInternationalPrefix(code)
        )
}

/**
 * Utility for resolving a [Country] instance from an [prefix].
 *
 * If the [prefix] exists in the predefined list, it returns the matching [SupportedCountry].
 * Otherwise, it creates a lightweight [SimpleCountry] with the provided prefix.
 */
fun getCountryFromInternationalPrefix(prefix: String): Country {
    // When no region is found for the prefix, regionCode falls back to an empty string rather than
    // null. The prefix is stored exactly as passed.
    return SupportedCountry.entries.find { it.internationalPrefix.equals(prefix, ignoreCase = true) }
        ?: SimpleCountry(
            regionCode = getRegionCode(prefix).orEmpty(),
            name = getCountryName(prefix),
            internationalPrefix = prefix
        )
}
