/*
 * Holds the eighteen text styles of the design system's type scale as one immutable value. Outside
 * callers must use the public constructor, which takes a font family and passes each style through
 * withDefaultFontFamily. A style with no family gets the given one, and a style that names its own
 * family keeps it. The results go to the private constructor, which only stores them. Equality and
 * hashCode come from the data class over the stored styles.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Stores each style exactly as given. Because it is private, code outside the class cannot skip
 * the family defaulting done by the secondary constructor.
 */
data class MelrivoTypography private constructor(
    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,
    val display4: TextStyle,
    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val heading4: TextStyle,
    val heading5: TextStyle,
    val heading6: TextStyle,
    val bodyLargeRegular: TextStyle,
    val bodyLargeSemiBold: TextStyle,
    val bodyLargeBold: TextStyle,
    val bodySmallRegular: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val bodySmallBold: TextStyle,
    val captionLargeRegular: TextStyle,
    val captionLargeSemiBold: TextStyle,
) {
    /**
     * fontFamily defaults to FontFamily.Default. Example: if heading1 has a null family and
     * fontFamily is X, the stored heading1 is heading1.copy(fontFamily = X). If display1 already
     * sets family Y, display1 is stored unchanged with Y.
     */
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        display1: TextStyle,
        display2: TextStyle,
        display3: TextStyle,
        display4: TextStyle,
        heading1: TextStyle,
        heading2: TextStyle,
        heading3: TextStyle,
        heading4: TextStyle,
        heading5: TextStyle,
        heading6: TextStyle,
        bodyLargeRegular: TextStyle,
        bodyLargeSemiBold: TextStyle,
        bodyLargeBold: TextStyle,
        bodySmallRegular: TextStyle,
        bodySmallSemiBold: TextStyle,
        bodySmallBold: TextStyle,
        captionLargeRegular: TextStyle,
        captionLargeSemiBold: TextStyle,
    ) : this(
        display1 = display1.withDefaultFontFamily(fontFamily),
        display2 = display2.withDefaultFontFamily(fontFamily),
        display3 = display3.withDefaultFontFamily(fontFamily),
        display4 = display4.withDefaultFontFamily(fontFamily),
        heading1 = heading1.withDefaultFontFamily(fontFamily),
        heading2 = heading2.withDefaultFontFamily(fontFamily),
        heading3 = heading3.withDefaultFontFamily(fontFamily),
        heading4 = heading4.withDefaultFontFamily(fontFamily),
        heading5 = heading5.withDefaultFontFamily(fontFamily),
        heading6 = heading6.withDefaultFontFamily(fontFamily),
        bodyLargeRegular = bodyLargeRegular.withDefaultFontFamily(fontFamily),
        bodyLargeSemiBold = bodyLargeSemiBold.withDefaultFontFamily(fontFamily),
        bodyLargeBold = bodyLargeBold.withDefaultFontFamily(fontFamily),
        bodySmallRegular = bodySmallRegular.withDefaultFontFamily(fontFamily),
        bodySmallSemiBold = bodySmallSemiBold.withDefaultFontFamily(fontFamily),
        bodySmallBold = bodySmallBold.withDefaultFontFamily(fontFamily),
        captionLargeRegular = captionLargeRegular.withDefaultFontFamily(fontFamily),
        captionLargeSemiBold = captionLargeSemiBold.withDefaultFontFamily(fontFamily),
    )

    /**
     * Prints the runtime class's simple name, then all eighteen styles in declaration order. A
     * newly added style must also be added here, or it will be missing from the output.
     */
    override fun toString(): String =
        "${javaClass.simpleName}(display1=$display1, display2=$display2, display3=$display3, " +
            "display4=$display4, heading1=$heading1, heading2=$heading2, heading3=$heading3, " +
            "heading4=$heading4, heading5=$heading5, heading6=$heading6, bodyLargeRegular=$bodyLargeRegular, " +
            "bodyLargeSemiBold=$bodyLargeSemiBold, bodyLargeBold=$bodyLargeBold, bodySmallRegular=$bodySmallRegular, " +
            "bodySmallSemiBold=$bodySmallSemiBold, bodySmallBold=$bodySmallBold, captionLargeRegular=$captionLargeRegular, " +
            "captionLargeSemiBold=$captionLargeSemiBold)"
}
