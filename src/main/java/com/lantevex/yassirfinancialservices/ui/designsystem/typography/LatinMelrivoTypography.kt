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
    displayLarge    = TextStyle(fontSize = 72.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 84.sp,  textDirection = TextDirection.Content),
    displayMedium   = TextStyle(fontSize = 64.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 72.sp,  textDirection = TextDirection.Content),
    displaySmall    = TextStyle(fontSize = 48.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 64.sp,  textDirection = TextDirection.Content),
    headlineLarge   = TextStyle(fontSize = 40.sp,   fontWeight = FontWeight.ExtraBold, lineHeight = 48.sp,  textDirection = TextDirection.Content),
    headlineMedium  = TextStyle(fontSize = 32.sp,   fontWeight = FontWeight.Bold,     lineHeight = 36.sp,  textDirection = TextDirection.Content),
    headlineSmall   = TextStyle(fontSize = 28.sp,   fontWeight = FontWeight.Bold,     lineHeight = 36.sp,  textDirection = TextDirection.Content),
    titleLarge      = TextStyle(fontSize = 26.sp,   fontWeight = FontWeight.Bold,     lineHeight = 32.sp,  textDirection = TextDirection.Content),
    titleMedium     = TextStyle(fontSize = 24.sp,   fontWeight = FontWeight.Bold,     lineHeight = 32.sp,  textDirection = TextDirection.Content),
    titleSmall      = TextStyle(fontSize = 20.sp,   fontWeight = FontWeight.Bold,     lineHeight = 28.sp,  textDirection = TextDirection.Content),
    labelLarge      = TextStyle(fontSize = 18.sp,   fontWeight = FontWeight.SemiBold, lineHeight = 24.sp,  textDirection = TextDirection.Content),
    labelMedium     = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Medium,   lineHeight = 24.sp,  textDirection = TextDirection.Content),
    labelSmall      = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.SemiBold, lineHeight = 24.sp,  textDirection = TextDirection.Content),
    labelRegular    = TextStyle(fontSize = 17.sp,   fontWeight = FontWeight.Bold,     lineHeight = 24.sp,  textDirection = TextDirection.Content),
    bodyLarge       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.Medium,   lineHeight = 20.sp,  textDirection = TextDirection.Content),
    bodySmall       = TextStyle(fontSize = 14.sp,            fontWeight = FontWeight.SemiBold, lineHeight = 20.sp,  textDirection = TextDirection.Content),
    labelButton     = TextStyle(fontSize =  14.sp,            fontWeight = FontWeight.Bold,     lineHeight = 20.sp,  textDirection = TextDirection.Content),
    bodyExtraSmall  = TextStyle(fontSize = 12.sp,            fontWeight = FontWeight.Medium,   lineHeight = 16.sp,  textDirection = TextDirection.Content),
    labelExtraSmall = TextStyle(fontSize = 12.sp,             fontWeight = FontWeight.SemiBold, lineHeight = 16.sp,  textDirection = TextDirection.Content),
)
