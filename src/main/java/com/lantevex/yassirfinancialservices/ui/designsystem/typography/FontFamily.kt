package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Custom font family definitions for the Melrivo design system.
 *
 * Two font families are provided:
 * - [Gellix]       — Latin-script font (ExtraBold, Bold, SemiBold, Medium).
 * - [TheSansArab]  — Arabic-script font (Black, ExtraBold, Bold, Regular).
 *
 * These are consumed as defaults in `latinMelrivoTypography()` and `arabicMelrivoTypography()`,
 * and resolved by key in [getFontFamily].
 */
object FontFamily {

    /**
     * Gellix font family.
     *
     * Used for Latin-script text.
     */
    val Gellix = androidx.compose.ui.text.font.FontFamily(
        Font(R.font.gellix_extra_bold, FontWeight.ExtraBold),
        Font(R.font.gellix_bold, FontWeight.Bold),
        Font(R.font.gellix_semi_bold, FontWeight.SemiBold),
        Font(R.font.gellix_medium, FontWeight.Medium),
    )

    /**
     * The Sans Arab font family.
     *
     * Used for Arabic-script text.
     */
    val TheSansArab = androidx.compose.ui.text.font.FontFamily(
        Font(R.font.the_sans_arab_black, FontWeight.Black),
        Font(R.font.the_sans_arab_extra_bold, FontWeight.ExtraBold),
        Font(R.font.the_sans_arab_bold, FontWeight.Bold),
        Font(R.font.the_sans_arab_plain, FontWeight.Normal),
    )
}
