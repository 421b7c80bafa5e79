/*
 * Builds the complete set of Latin-script text styles for the design system's MelrivoTypography
 * from one font family, so changing that family re-fonts every style at once. Each style shares
 * the same line-height style and platform text style from TypographyHeightProperties, normal font
 * style and content-based text direction, and differs only in weight, size, line height, letter
 * spacing and decoration. Display styles are bold and heading styles semi-bold, and both scale
 * letter spacing with size. The body and caption groups each come in a base form plus underlined
 * or strikethrough copies, and their "Regular" variants use FontWeight.Medium.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Returns a new MelrivoTypography on each call, with every TextStyle using the given fontFamily.
 * The default is written fully qualified because the imported androidx FontFamily would otherwise
 * shadow the package's own FontFamily object that provides Gellix. For display and heading styles,
 * letter spacing is minus three percent of the font size, for example 72 times -0.03 gives -2.16
 * and 18 times -0.03 gives -0.54, so a new size in that range needs its spacing recomputed the
 * same way. Body and caption styles set no letterSpacing and keep the TextStyle default. Decorated
 * variants repeat their base style's size, line height and weight and add only a textDecoration,
 * so editing a base style means editing its copies as well.
 */
fun latinMelrivoTypography(
    fontFamily : FontFamily = com.melrivo.android.melrivo_design_system.designsystem.typography.FontFamily.Gellix
) = MelrivoTypography(

    display1 = TextStyle(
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
    display2 = TextStyle(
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
    display3 = TextStyle(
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
    display4 = TextStyle(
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
    heading1 = TextStyle(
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
    heading2 = TextStyle(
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
    heading3 = TextStyle(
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
    heading4 = TextStyle(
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
    heading5 = TextStyle(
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
    heading6 = TextStyle(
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
    bodyLargeRegular = TextStyle(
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
    bodyLargeRegularUnderlined = TextStyle(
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
    bodyLargeRegularStrikethrough = TextStyle(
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
    bodyLargeSemiBold = TextStyle(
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
    bodyLargeSemiBoldUnderlined = TextStyle(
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
    bodyLargeBold = TextStyle(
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
    bodySmallRegular = TextStyle(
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
    bodySmallRegularUnderlined = TextStyle(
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
    bodySmallRegularStrikethrough =  TextStyle(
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
    bodySmallSemiBold = TextStyle(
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
    bodySmallSemiBoldUnderlined = TextStyle(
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
    bodySmallBold = TextStyle(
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
    captionLargeRegular = TextStyle(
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
    captionLargeRegularUnderlined = TextStyle(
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
    captionLargeRegularStrikethrough = TextStyle(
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
    captionLargeSemiBold = TextStyle(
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
    captionLargeSemiBoldUnderlined = TextStyle(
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
