/*
 * Describes a country for flag and dialling-prefix display; SupportedCountry and SimpleCountry
 * implement it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface Country {
    val regionCode: String

    val name: String?

    @get:StringRes
    val nameResId: Int?

    val internationalPrefix: String

    @get:DrawableRes
    val flagResId: Int?
}
