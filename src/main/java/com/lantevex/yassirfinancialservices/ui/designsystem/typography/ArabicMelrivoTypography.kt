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
    // face. bodyLargeRegular, bodyLargeSemiBold and bodyLargeBold share 17sp/24sp and differ only in weight.
    // TextDirection.Content sets direction from the text's first strong character, not the locale,
    // so a Latin-led string still lays out left to right.
    return MelrivoTypography(
        fontFamily = fontFamily,
        display1    = TextStyle(fontSize = 72.sp,   fontWeight = FontWeight.Black,      lineHeight = 84.sp,  textDirection = TextDirection.Content),
        display2   = TextStyle(fontSize = 64.sp,   fontWeight = FontWeight.Black,      lineHeight = 72.sp,  textDirection = TextDirection.Content),
        display3    = TextStyle(fontSize = 48.sp,   fontWeight = FontWeight.Black,      lineHeight = 64.sp,  textDirection = TextDirection.Content),
        display4   = TextStyle(fontSize = 40.sp,   fontWeight = FontWeight.Black,      lineHeight = 48.sp,  textDirection = TextDirection.Content),
        heading1  = TextStyle(fontSize = 32.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 36.sp,  textDirection = TextDirection.Content),
        heading2   = TextStyle(fontSize = 28.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 36.sp,  textDirection = TextDirection.Content),
        heading3      = TextStyle(fontSize = 26.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 32.sp,  textDirection = TextDirection.Content),
        heading4     = TextStyle(fontSize = 24.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 32.sp,  textDirection = TextDirection.Content),
        heading5      = TextStyle(fontSize = 20.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 28.sp,  textDirection = TextDirection.Content),
        heading6      = TextStyle(fontSize = 18.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 24.sp,  textDirection = TextDirection.Content),
        bodyLargeRegular     = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Normal,      lineHeight = 24.sp,  textDirection = TextDirection.Content), // Regular
        bodyLargeSemiBold      = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Bold,       lineHeight = 24.sp,  textDirection = TextDirection.Content), // Bold
        bodyLargeBold    = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.ExtraBold,  lineHeight = 24.sp,  textDirection = TextDirection.Content), // ExtraBold
        bodySmallRegular       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Normal,     lineHeight = 20.sp,  textDirection = TextDirection.Content),
        bodySmallSemiBold       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Bold,       lineHeight = 20.sp,  textDirection = TextDirection.Content),
        bodySmallBold     = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.ExtraBold, lineHeight = 20.sp,  textDirection = TextDirection.Content),
        captionLargeRegular  = TextStyle(fontSize = 12.sp,         fontWeight = FontWeight.Normal,     lineHeight = 16.sp,  textDirection = TextDirection.Content),
        captionLargeSemiBold = TextStyle(fontSize = 12.sp,              fontWeight = FontWeight.SemiBold,     lineHeight = 16.sp,  textDirection = TextDirection.Content)
    )
}
