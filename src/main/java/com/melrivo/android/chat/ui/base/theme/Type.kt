/*
 * Defines the chat app's bundled font family and the text styles that screens use directly, plus
 * the Material Typography installed by the theme. The message styles share 14sp text on a 20sp
 * line, and their variants are made with copy, so changing a base style also changes the styles
 * derived from it. Typography fills all fifteen Material slots with just three styles, by size
 * tier: titleLarge for the Large slots, bodyMedium for Medium and labelSmall for Small. Those
 * three styles carry no font family, so themed Material text falls back to the platform default
 * font rather than the bundled one.
 */
package com.melrivo.android.chat.ui.base.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melrivo.android.chat.R

/**
 * Only Normal and Bold weights are registered, each upright and italic, so other requested weights
 * such as SemiBold are resolved by Compose's font matching to one of these files.
 */
private val appFontFamily = FontFamily(
    Font(R.font.melrivo_chat_gellix_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.melrivo_chat_gellix_regularitalic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.melrivo_chat_gellix_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.melrivo_chat_gellix_bolditalic, FontWeight.Bold, FontStyle.Italic),
)

val textMsgWhite = TextStyle(
    color = textWhite,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
)
val textMsgBlack = TextStyle(
    color = textBlack,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
)
/**
 * The copy keeps textMsgBlack's font, size and line height and changes only the color.
 */
val textMsgPlaceHolder = textMsgBlack.copy(
    color = focusedPlaceHolderTextFieldColor
)

/**
 * SemiBold is not a registered weight, so the rendered glyphs come from one of the family's two
 * weights.
 */
val textTitleBlack = textMsgBlack.copy(
    fontWeight = FontWeight.SemiBold,
)

val textMediumGrayBold = TextStyle(
    color = gray800,
    fontSize = 18.sp,
    fontWeight =FontWeight.Bold,
    fontFamily = appFontFamily,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
)
val textMediumGray = TextStyle(
    color = gray4c,
    fontSize = 18.sp,
    fontWeight =FontWeight.Normal,
    fontFamily = appFontFamily,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
)

val subTitleGray = TextStyle(
    color = gray66,
    fontSize = 12.sp,
    fontWeight =FontWeight.Normal,
    fontFamily = appFontFamily,
    letterSpacing = 0.sp,
    lineHeight = 16.sp,
)

/**
 * These styles set an explicit black color, so Material text that takes them from Typography and
 * gets no color argument stays black instead of following the content color.
 */
val titleLarge = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    lineHeight = 28.sp,
    letterSpacing = 0.sp,
    color = Color.Black
)

/**
 * Same 20sp size and 28sp line as titleLarge, differing only in its Normal weight.
 */
val bodyMedium = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    lineHeight = 28.sp,
    letterSpacing = 0.sp,
    color = Color.Black
)
/**
 * No line height is set, so it stays unspecified, unlike bodyMedium's 28sp.
 */
val bodyMedium20 = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    color = Color.Black
)

/**
 * The only style with nonzero letter spacing, 0.5sp, used for every Small slot in Typography.
 */
val labelSmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Medium,
    fontSize = 11.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.5.sp,
    color = Color.Black
)

// Default typography
val Typography = Typography(
    displayLarge = titleLarge,
    displayMedium = bodyMedium,
    displaySmall = labelSmall,

    headlineLarge = titleLarge,
    headlineMedium = bodyMedium,
    headlineSmall = labelSmall,

    titleLarge = titleLarge,
    titleMedium = bodyMedium,
    titleSmall = labelSmall,

    bodyLarge = titleLarge,
    bodyMedium = bodyMedium,
    bodySmall = labelSmall,

    labelLarge = titleLarge,
    labelMedium = bodyMedium,
    labelSmall = labelSmall,
)
