/*
 * Maps a Country to a flag drawable resource id, in circular or rectangular form. Both functions
 * compare the receiver only against SupportedCountry constants, so the result depends on which
 * constant it is and not on its flagResId or regionCode. The two tables list the same thirteen
 * countries. A new SupportedCountry constant needs a branch in each table, or it falls through to
 * the empty flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.Country
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SupportedCountry

@DrawableRes
internal fun Country.getCircularFlagResId(): Int {
    // The receiver's type is the Country interface, so the when needs an else.
    // SupportedCountry.Empty, any SimpleCountry and any other Country implementation all fall
    // through to the empty circle.
    return when (this) {
        SupportedCountry.Algeria -> R.drawable.flag_algeria_circle
        SupportedCountry.Morocco -> R.drawable.flag_morocco_circle
        SupportedCountry.Tunisia -> R.drawable.flag_tunisia_circle
        SupportedCountry.SaudiArabia -> R.drawable.flag_saudi_arabia_circle
        SupportedCountry.UAE -> R.drawable.flag_uae_circle
        SupportedCountry.SouthAfrica -> R.drawable.flag_south_africa_circle
        SupportedCountry.Senegal -> R.drawable.flag_senegal_circle
        SupportedCountry.France -> R.drawable.flag_france_circle
        SupportedCountry.GreatBritain -> R.drawable.flag_uk_circle
        SupportedCountry.Canada -> R.drawable.flag_canada_circle
        SupportedCountry.USA -> R.drawable.flag_usa_circle
        SupportedCountry.EU -> R.drawable.flag_eu_circle
        SupportedCountry.Egypt -> R.drawable.flag_egypt_circle
        else -> R.drawable.flag_empty_circle
    }
}

@DrawableRes
internal fun Country.getRectangularFlag(): Int {
    // Matches the same way as the circular table. An unlisted value such as
    // SimpleCountry(regionCode = "FR") gets flag_empty_rect, even though France has its own
    // rectangle.
    return when (this) {
        SupportedCountry.Algeria -> R.drawable.flag_algeria_rect
        SupportedCountry.Morocco -> R.drawable.flag_morocco_rect
        SupportedCountry.Tunisia -> R.drawable.flag_tunisia_rect
        SupportedCountry.SaudiArabia -> R.drawable.flag_saudi_arabia_rect
        SupportedCountry.UAE -> R.drawable.flag_uae_rect
        SupportedCountry.SouthAfrica -> R.drawable.flag_south_africa_rect
        SupportedCountry.Senegal -> R.drawable.flag_senegal_rect
        SupportedCountry.France -> R.drawable.flag_france_rect
        SupportedCountry.GreatBritain -> R.drawable.flag_uk_rect
        SupportedCountry.Canada -> R.drawable.flag_canada_rect
        SupportedCountry.USA -> R.drawable.flag_usa_rect
        SupportedCountry.EU -> R.drawable.flag_eu_rect
        SupportedCountry.Egypt -> R.drawable.flag_egypt_rect
        else -> R.drawable.flag_empty_rect
    }
}
