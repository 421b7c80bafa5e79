package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Factory function that builds a [MelrivoTypography] instance using the provided [fontFamily].
 *
 * Defaults to [FontFamily.Gellix] for Latin-script text.
 *
 * ### Usage
 * ```kotlin
 * val typography = latinMelrivoTypography()                        // Gellix
 * val typography = latinMelrivoTypography(FontFamily.TheSansArab) // Arabic-script
 * ```
 *
 * @param fontFamily The font family passed to the returned typography.
 * @return A fully populated [MelrivoTypography] backed by [fontFamily].
 */
fun latinMelrivoTypography(
    fontFamily: androidx.compose.ui.text.font.FontFamily = FontFamily.Gellix
) = MelrivoTypography(
    fontFamily      = fontFamily,
    display1    = TextStyle(fontSize = 72.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 84.sp,  textDirection = TextDirection.Content),
    display2   = TextStyle(fontSize = 64.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 72.sp,  textDirection = TextDirection.Content),
    display3    = TextStyle(fontSize = 48.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 64.sp,  textDirection = TextDirection.Content),
    display4   = TextStyle(fontSize = 40.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 48.sp,  textDirection = TextDirection.Content),
    heading1  = TextStyle(fontSize = 32.sp,   fontWeight = FontWeight.Bold,     lineHeight = 36.sp,  textDirection = TextDirection.Content),
    heading2   = TextStyle(fontSize = 28.sp,   fontWeight = FontWeight.Bold,     lineHeight = 36.sp,  textDirection = TextDirection.Content),
    heading3      = TextStyle(fontSize = 26.sp,   fontWeight = FontWeight.Bold,     lineHeight = 32.sp,  textDirection = TextDirection.Content),
    heading4     = TextStyle(fontSize = 24.sp,   fontWeight = FontWeight.Bold,     lineHeight = 32.sp,  textDirection = TextDirection.Content),
    heading5      = TextStyle(fontSize = 20.sp,   fontWeight = FontWeight.Bold,     lineHeight = 28.sp,  textDirection = TextDirection.Content),
    heading6      = TextStyle(fontSize = 18.sp,   fontWeight = FontWeight.SemiBold, lineHeight = 24.sp,  textDirection = TextDirection.Content),
    bodyLargeRegular     = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Medium,   lineHeight = 24.sp,  textDirection = TextDirection.Content),
    bodyLargeSemiBold      = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.SemiBold, lineHeight = 24.sp,  textDirection = TextDirection.Content),
    bodyLargeBold    = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Bold,     lineHeight = 24.sp,  textDirection = TextDirection.Content),
    bodySmallRegular       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Medium,   lineHeight = 20.sp,  textDirection = TextDirection.Content),
    bodySmallSemiBold       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.SemiBold, lineHeight = 20.sp,  textDirection = TextDirection.Content),
    bodySmallBold     = TextStyle(fontSize =  14.sp,            fontWeight = FontWeight.Bold,     lineHeight = 20.sp,  textDirection = TextDirection.Content),
    captionLargeRegular  = TextStyle(fontSize = 12.sp,            fontWeight = FontWeight.Medium,   lineHeight = 16.sp,  textDirection = TextDirection.Content),
    captionLargeSemiBold = TextStyle(fontSize = 12.sp,             fontWeight = FontWeight.SemiBold, lineHeight = 16.sp,  textDirection = TextDirection.Content),
)
