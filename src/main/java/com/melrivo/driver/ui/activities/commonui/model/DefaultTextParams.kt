/*
 * Bundles the settings a text element needs (colour, weight, family, size, alignment, line limits,
 * overflow and a base TextStyle) into one immutable value, and offers composable presets that
 * build it from theme values. Some presets call the constructor and accept its defaults. Others
 * start from another preset and copy over a few fields, so a change to a base such as
 * toS1MobileTypo or toB2MobileTypo reaches every preset derived from it. Many presets read
 * LocalTextStyle.current or theme objects, so they are @Composable and can only be called during
 * composition.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.data.enums.RouteViewType
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.inter
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Every field except style has a default, so each construction must pass a style. Left alone, the
 * other fields give newBrandPurple900, W700 gellix at 17.sp, unlimited lines and clipped overflow.
 * Null weight or family and TextUnit.Unspecified size mark fields that a preset leaves without a
 * value of its own.
 */
data class DefaultTextParams(
    val color: Color = newBrandPurple900,
    val fontWeight: FontWeight? = FontWeight.W700,
    val fontFamily: FontFamily? = gellix,
    val fontSize: TextUnit = 17.sp,
    val textAlign: TextAlign? = null,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val overflow: TextOverflow = TextOverflow.Clip,
    val style: TextStyle,
) {
    /**
     * Presets return new values on every call, and callers adjust them with copy() rather than
     * changing shared state.
     */
    companion object {
        /**
         * Sets 18.sp W800 inter and centre alignment on top of the ambient text style. The colour
         * keeps the constructor default.
         */
        @Composable
        fun toH2TripStyle(): DefaultTextParams = DefaultTextParams(
                fontWeight = FontWeight.W800,
                fontFamily = inter,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current
            )

        /**
         * Heavier than toH2TripStyle (W900 against W800) but smaller (16.sp against 18.sp), and
         * aligned to the start rather than centred.
         */
        @Composable
        fun toH1TripStyle(): DefaultTextParams = DefaultTextParams(
                fontWeight = FontWeight.W900,
                fontFamily = inter,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                style = LocalTextStyle.current
            )


        /**
         * Weight, family and size are left unset, so the font comes only from mobileTypo.body1,
         * while the colour is overridden to newGrey800.
         */
        @Composable
        fun toB1MobileTypo(): DefaultTextParams = DefaultTextParams(
                color = newGrey800,
                fontWeight = null,
                fontFamily = null,
                fontSize = TextUnit.Unspecified,
                style = mobileTypo.body1
            )

        /**
         * Keeps the default purple colour and centres the text. toTripRequestTitleParam and
         * toTripRequestSubTitleParam use it as their base.
         */
        @Composable
        fun toB2MobileTypo(): DefaultTextParams = DefaultTextParams(
                fontSize = TextUnit.Unspecified,
                fontWeight = null,
                fontFamily = null,
                textAlign = TextAlign.Center,
                style = mobileTypo.body2
            )

        /**
         * Only style is given, so the default W700 gellix 17.sp purple fields sit alongside
         * mobileTypo.h2.
         */
        @Composable
        fun toH2MobileTypo(): DefaultTextParams = DefaultTextParams(
                style = mobileTypo.h2
            )


        /**
         * Reads typography.h3 rather than mobileTypo, and leaves textAlign null.
         */
        @Composable
        fun toH3(): DefaultTextParams = DefaultTextParams(
                fontWeight = null,
                fontFamily = null,
                fontSize = TextUnit.Unspecified,
                style = typography.h3
            )

        /**
         * Same shape as toB2MobileTypo but built on mobileTypo.h4.
         */
        @Composable
        fun toH4MobileTypo(): DefaultTextParams = DefaultTextParams(
                fontWeight = null,
                fontFamily = null,
                fontSize = TextUnit.Unspecified,
                textAlign = TextAlign.Center,
                style = mobileTypo.h4
            )

        /**
         * Sets W400 explicitly while family and size stay unset. Presets that copy it and replace
         * only style still inherit newGrey800, W400, a null family, Unspecified size and Start
         * alignment.
         */
        @Composable
        fun toS1MobileTypo(): DefaultTextParams = DefaultTextParams(
                color = newGrey800,
                fontWeight = FontWeight.W400,
                fontFamily = null,
                fontSize = TextUnit.Unspecified,
                textAlign = TextAlign.Start,
                style = mobileTypo.subtitle1
            )

        /**
         * White centred text that ellipsizes on overflow. maxLines is not lowered from
         * Int.MAX_VALUE.
         */
        @Composable
        fun toHeaderStyle(): DefaultTextParams = DefaultTextParams(
                color = whiteColor,
                fontWeight = FontWeight.W600,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = LocalTextStyle.current
            )

        /**
         * Adds the line-through decoration to a copy of the ambient style, so other ambient
         * attributes are kept.
         */
        @Composable
        fun toStrikeStyle(): DefaultTextParams = DefaultTextParams(
                color = newGrey800,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = LocalTextStyle.current.copy(textDecoration = TextDecoration.LineThrough)
            )

        /**
         * Returns a bare TextStyle, not params. The weight is W700 for every view type except
         * MULTI_STOP_VIEW, which gets W500.
         */
        @Composable
        fun toTripRequestTitleStyle(viewType: RouteViewType): TextStyle {
            return TextStyle(
                color = newBrandPurple900,
                fontSize = 17.sp,
                fontWeight = if(viewType != RouteViewType.MULTI_STOP_VIEW) FontWeight.W700 else FontWeight.W500,
                fontFamily = gellix
            )
        }

        /**
         * Picks a base preset by view type, then caps the text at 3 lines with an ellipsis and
         * swaps in the caller's style. For a non-multi-stop view the base is toH2MobileTypo (W700
         * gellix 17.sp, no alignment). For MULTI_STOP_VIEW it is toB2MobileTypo (centred, unset
         * weight, family and size). Passing toTripRequestTitleStyle(viewType) as style keeps both
         * choices keyed to the same view type.
         */
        @Composable
        fun toTripRequestTitleParam(viewType: RouteViewType, style : TextStyle): DefaultTextParams {
            return if(viewType != RouteViewType.MULTI_STOP_VIEW)
                toH2MobileTypo().copy(
                    maxLines = 3, overflow = TextOverflow.Ellipsis,
                    style = style )
            else
                toB2MobileTypo().copy(
                    maxLines = 3, overflow = TextOverflow.Ellipsis,
                    style = style)
        }

        @Composable
        fun toTripRequestSubTitleParam(): DefaultTextParams {
            // Starts from toB2MobileTypo but flips the alignment to Start. The top-level colour
            // stays the default purple, while the replacement style carries newGrey800, 14.sp and
            // W400.
            return toB2MobileTypo().copy(
                textAlign = TextAlign.Start, maxLines = 3, overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = newGrey800,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = gellix
                ))
        }

        /**
         * Created once in the companion and shared by every design-token preset below. Text is
         * centred in its line box, and neither the top of the first line nor the bottom of the
         * last is trimmed.
         */
        private val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        /**
         * The argument is includeFontPadding, so the platform's extra font padding is turned off.
         */
        private val platformTextStyle = PlatformTextStyle(false)


        /**
         * 12.sp over a 16.sp line height, SemiBold. The top-level fields are inherited from
         * toS1MobileTypo.
         */
        @Composable
        fun captionLargeSemiBold(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * Built from the constructor, so the top-level fields keep W700 gellix 17.sp purple, while
         * the style says 18.sp SemiBold with a 24.sp line height.
         */
        @Composable
        fun heading6(): DefaultTextParams = DefaultTextParams(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * 24.sp over a 32.sp line height. The letter spacing of -0.72.sp equals -3% of the 24.sp
         * size.
         */
        @Composable
        fun heading4(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                    letterSpacing = (-0.72).sp,
                ))

        /**
         * Same 12/16 metrics as captionLargeSemiBold. Only the weight differs: FontWeight.Medium
         * (W500) instead of SemiBold.
         */
        @Composable
        fun captionLargeRegular(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * Its style is identical to bodyLargeSemiBold's. The two differ only in top-level fields:
         * these come from the constructor defaults rather than toS1MobileTypo.
         */
        @Composable
        fun bodyDefaultSemiBold(): DefaultTextParams = DefaultTextParams(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * 14.sp over a 20.sp line height, SemiBold, inheriting toS1MobileTypo's top-level fields.
         */
        @Composable
        fun bodySmallSemiBold(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * Identical to bodySmallSemiBold except for the Medium weight.
         */
        @Composable
        fun bodySmallRegular(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * 17.sp over a 24.sp line height, SemiBold. The top-level fields come from toS1MobileTypo,
         * unlike bodyDefaultSemiBold.
         */
        @Composable
        fun bodyLargeSemiBold(): DefaultTextParams = toS1MobileTypo().copy(
                style = TextStyle(
                    textDirection = TextDirection.Content,
                    fontFamily = gellix,
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    platformStyle = platformTextStyle,
                    lineHeightStyle = lineHeightStyle,
                ))

        /**
         * The color comes from the current MelrivoTheme, and the underline is added to a copy of
         * the ambient text style.
         */
        @Composable
        fun toUnderlineStyle(): DefaultTextParams = DefaultTextParams(
                fontSize = 17.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline))
    }
}
