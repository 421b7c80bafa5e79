/*
 * Maps each SupportedCountry to an Android drawable resource id, in a circular and a rectangular
 * variant. Both functions use a `when` with no `else` branch, so adding a country to the enum
 * stops compilation until it gets a drawable in both. Callers receive the Int id, not a loaded
 * drawable.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Returns the id of the round flag asset, e.g. Morocco yields R.drawable.flag_morocco_circle.
 */
internal fun SupportedCountry.getCircularFlagResId(): Int
{
    return when (this)
    {
        SupportedCountry.Algeria       -> R.drawable.flag_algeria_circle
        SupportedCountry.France        -> R.drawable.flag_france_circle
        SupportedCountry.GreatBritain  -> R.drawable.flag_uk_circle
        SupportedCountry.Morocco       -> R.drawable.flag_morocco_circle
        SupportedCountry.SaudiArabia   -> R.drawable.flag_saudi_arabia_circle
        SupportedCountry.Senegal       -> R.drawable.flag_senegal_circle
        SupportedCountry.Tunisia       -> R.drawable.flag_tunisia_circle
        SupportedCountry.UAE           -> R.drawable.flag_uae_circle
    }
}

/**
 * Returns the id of the rectangular flag asset; GreatBritain and UAE map to the short uk and uae
 * names.
 */
internal fun SupportedCountry.getRectangularFlag(): Int
{
    return when (this)
    {
        SupportedCountry.Algeria       -> R.drawable.flag_algeria_rect
        SupportedCountry.France        -> R.drawable.flag_france_rect
        SupportedCountry.GreatBritain  -> R.drawable.flag_uk_rect
        SupportedCountry.Morocco       -> R.drawable.flag_morocco_rect
        SupportedCountry.SaudiArabia   -> R.drawable.flag_saudi_arabia_rect
        SupportedCountry.Senegal       -> R.drawable.flag_senegal_rect
        SupportedCountry.Tunisia       -> R.drawable.flag_tunisia_rect
        SupportedCountry.UAE           -> R.drawable.flag_uae_rect
    }
}
