/*
 * Builds a Country for any region from a region code alone. The resolvers match only
 * SupportedCountry constants, so this always gets the empty flag drawable.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melrivo.android.melrivo_design_system.designsystem.R

data class SimpleCountry(
    override val regionCode: String,
    override val name: String? = null,
    @StringRes override val nameResId: Int = R.string.country_placeholder,
    override val internationalPrefix: String = "+",
    @DrawableRes override val flagResId: Int? = null,
) : Country
