package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Factory function that builds a [MelrivoTypography] instance for Arabic-script text
 * using the provided [fontFamily].
 *
 * Defaults to [FontFamily.TheSansArab].
 *
 * ### Usage
 * ```kotlin
 * val typography = arabicMelrivoTypography()
 * ```
 *
 * @param fontFamily The font family passed to the returned typography.
 * @return A fully populated [MelrivoTypography] backed by [fontFamily].
 */
fun arabicMelrivoTypography(
    fontFamily: androidx.compose.ui.text.font.FontFamily = FontFamily.TheSansArab
): MelrivoTypography {

    // Sizes and line heights match latinMelrivoTypography; only the weights differ, usually one
    // step heavier (Latin ExtraBold becomes Black, Bold becomes ExtraBold), so sizing changes
    // belong in both files. Most weights here are ones TheSansArab registers (Black, ExtraBold,
    // Bold, Normal). Compose draws any other weight, such as SemiBold, with the closest registered
    // face. labelMedium, labelSmall and labelRegular share 17sp/24sp and differ only in weight.
    // TextDirection.Content sets direction from the text's first strong character, not the locale,
    // so a Latin-led string still lays out left to right.
    return MelrivoTypography(
        fontFamily = fontFamily,
        displayLarge    = TextStyle(fontSize = 72.sp,   fontWeight = FontWeight.Black,      lineHeight = 84.sp,  textDirection = TextDirection.Content),
        displayMedium   = TextStyle(fontSize = 64.sp,   fontWeight = FontWeight.Black,      lineHeight = 72.sp,  textDirection = TextDirection.Content),
        displaySmall    = TextStyle(fontSize = 48.sp,   fontWeight = FontWeight.Black,      lineHeight = 64.sp,  textDirection = TextDirection.Content),
        headlineLarge   = TextStyle(fontSize = 40.sp,   fontWeight = FontWeight.Black,      lineHeight = 48.sp,  textDirection = TextDirection.Content),
        headlineMedium  = TextStyle(fontSize = 32.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 36.sp,  textDirection = TextDirection.Content),
        headlineSmall   = TextStyle(fontSize = 28.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 36.sp,  textDirection = TextDirection.Content),
        titleLarge      = TextStyle(fontSize = 26.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 32.sp,  textDirection = TextDirection.Content),
        titleMedium     = TextStyle(fontSize = 24.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 32.sp,  textDirection = TextDirection.Content),
        titleSmall      = TextStyle(fontSize = 20.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 28.sp,  textDirection = TextDirection.Content),
        labelLarge      = TextStyle(fontSize = 18.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 24.sp,  textDirection = TextDirection.Content),
        labelMedium     = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Normal,      lineHeight = 24.sp,  textDirection = TextDirection.Content), // Regular
        labelSmall      = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Bold,       lineHeight = 24.sp,  textDirection = TextDirection.Content), // Bold
        labelRegular    = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 24.sp,  textDirection = TextDirection.Content), // ExtraBold
        bodyLarge       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Normal,     lineHeight = 20.sp,  textDirection = TextDirection.Content),
        bodySmall       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Bold,       lineHeight = 20.sp,  textDirection = TextDirection.Content),
        labelButton     = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.ExtraBold, lineHeight = 20.sp,  textDirection = TextDirection.Content),
        bodyExtraSmall  = TextStyle(fontSize = 12.sp,         fontWeight = FontWeight.Normal,     lineHeight = 16.sp,  textDirection = TextDirection.Content),
        labelExtraSmall = TextStyle(fontSize = 12.sp,              fontWeight = FontWeight.SemiBold,     lineHeight = 16.sp,  textDirection = TextDirection.Content)
    )
}
