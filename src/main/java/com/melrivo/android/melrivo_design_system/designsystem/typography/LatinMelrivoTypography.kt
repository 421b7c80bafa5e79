package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * The default names the design system's own FontFamily object by its full package path because the
 * simple name FontFamily in this file resolves to the imported Compose class, which has no gellix
 * member.
 */
fun latinMelrivoTypography(
    fontFamily : FontFamily = com.melrivo.android.melrivo_design_system.designsystem.typography.FontFamily.gellix
) = MelrivoTypography(

    displayLarge = TextStyle(
        // Display 0/LargeBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 72.sp,
        lineHeight = 84.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-2.16).sp
    ),
    displayMedium = TextStyle(
        // Display 0/Medium Bold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 64.sp,
        lineHeight = 72.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-1.92).sp
    ),
    displaySmall = TextStyle(
        // Display 0/Small Bold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 48.sp,
        lineHeight = 64.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-1.44).sp
    ),
    titleXLarge = TextStyle(
        // Title X-large/Bold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 40.sp,
        lineHeight = 48.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-1.2).sp
    ),
    titleLarge = TextStyle(
        // Title Large/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 32.sp,
        lineHeight = 36.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.96).sp
    ),
    titleMedium = TextStyle(
        // Title Medium/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 28.sp,
        lineHeight = 36.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.84).sp
    ),
    titleSmall = TextStyle(
        // Title Small/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 26.sp,
        lineHeight = 32.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.78).sp
    ),
    headingLarge = TextStyle(
        // Heading 0/Small
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 24.sp,
        lineHeight = 32.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.72).sp
    ),
    headingMedium = TextStyle(
        // Heading 1/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.6).sp
    ),
    headingSmall = TextStyle(
        // Heading 2/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        letterSpacing = (-0.54).sp
    ),
    textLargeMedium = TextStyle(
        // Text large/Medium
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textLargeMediumUnderline = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    ),
    textLargeMediumStrike = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.LineThrough
    ),
    textLargeSemiBold = TextStyle(
        // Text large/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textLargeSemiBoldUnderline = TextStyle(
        // Text large/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    ),
    textLargeBold = TextStyle(
        // Text large/Bold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textMediumMedium = TextStyle(
        // Text medium/Medium
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textMediumMediumUnderline = TextStyle(
        // Text medium/Medium
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    ),
    textMediumMediumStrike =  TextStyle(
        // Text medium/Medium
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.LineThrough
    ),
    textMediumSemiBold = TextStyle(
        // Text medium/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textMediumSemiBoldUnderline = TextStyle(
        // Text medium/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    ),
    textMediumBold = TextStyle(
        // Text medium/Bold
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textSmallMedium = TextStyle(
        // Text small/Medium
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textSmallMediumUnderline = TextStyle(
        // Text small / Underline
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    ),
    textSmallMediumStrike = TextStyle(
        // Text small/StrikeThrough
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.LineThrough
    ),
    textSmallSemiBold = TextStyle(
        // Text small/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
    ),
    textSmallSemiBoldUnderline = TextStyle(
        // Text small/SemiBold
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = TypographyHeightProperties.lineHeightStyle,
        platformStyle = TypographyHeightProperties.platformTextStyle,
        textDirection = TextDirection.Content,
        textDecoration = TextDecoration.Underline
    )
)
