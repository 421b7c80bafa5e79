/*
 * Lists a fixed set of countries, each with a region code, a name string resource and a dialling
 * prefix.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melrivo.android.melrivo_design_system.designsystem.R

/**
 * The enum's built-in name property satisfies Country.name and gives the constant's identifier,
 * such as "GreatBritain". No constant passes flagResId, so it stays null and flags come from the
 * resolvers.
 */
enum class SupportedCountry(
    override val regionCode: String,
    @StringRes override val nameResId: Int,
    override val internationalPrefix: String = "+",
    @DrawableRes override val flagResId: Int? = null,
) : Country {
    Algeria("DZ", R.string.country_algeria, "+213"),
    Canada("CA", R.string.country_canada, "+1"),
    Egypt("EG", R.string.country_egypt, "+20"),
    /**
     * Placeholder with an empty region code and a "+" prefix; the resolvers give it the empty
     * flag.
     */
    Empty("", R.string.country_placeholder),
    EU("EU", R.string.country_eu),
    France("FR", R.string.country_france, "+33"),
    GreatBritain("GB", R.string.country_great_britain, "+44"),
    Morocco("MA", R.string.country_morocco, "+212"),
    SaudiArabia("SA", R.string.country_saudi_arabia, "+966"),
    Senegal("SN", R.string.country_senegal, "+221"),
    SouthAfrica("ZA", R.string.country_south_africa, "+27"),
    Tunisia("TN", R.string.country_tunisia, "+216"),
    UAE("AE", R.string.country_uae, "+971"),
    USA("US", R.string.country_usa, "+1"),
}
