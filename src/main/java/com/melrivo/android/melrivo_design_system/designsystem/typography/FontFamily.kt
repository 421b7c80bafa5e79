/*
 * Builds the two Compose font families from bundled font resources, pairing each file with a
 * weight. getFontFamily hands them out by key, and rememberTypography picks one by layout
 * direction.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontWeight

import com.melrivo.android.melrivo_design_system.designsystem.R

object FontFamily {
    /**
     * Registers only Medium through ExtraBold. There is no Normal weight.
     */
    val Gellix = ComposeFontFamily(
        Font(R.font.gellix_extra_bold, FontWeight.ExtraBold),
        Font(R.font.gellix_bold, FontWeight.Bold),
        Font(R.font.gellix_semi_bold, FontWeight.SemiBold),
        Font(R.font.gellix_medium, FontWeight.Medium)
    )

    /**
     * Registers Normal, Bold, ExtraBold and Black, a different weight set from Gellix. The same
     * FontWeight can therefore land on differently weighted files in the two families.
     */
    val TheSansArab = ComposeFontFamily(
        Font(R.font.the_sans_arab_black, FontWeight.Black),
        Font(R.font.the_sans_arab_extra_bold, FontWeight.ExtraBold),
        Font(R.font.the_sans_arab_bold, FontWeight.Bold),
        Font(R.font.the_sans_arab_plain, FontWeight.Normal),
    )
}
