/*
 * Renders a rounded design-system button whose colors follow its interaction state, followed by
 * previews of it. MelrivoStandardButton combines enabled with the pressed flag of a remembered
 * interaction source into a state. It looks up that state's color keys in the style and resolves
 * them against a color scheme into background, outline, icon and title colors. Those colors feed a
 * modifier chain for width, shadow, shape, fill, border, click and padding. They also feed a
 * centered row holding an optional leading icon, an optional looping loading animation, a one-line
 * label and an optional trailing icon. The previews call it with Primary, Secondary, Textual and
 * Branded token styles across sizes, icon placements and enabled states, pairing Latin-typography
 * cases with Arabic-typography ones under the Rtl preview annotation.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getColorKeysForState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.arabicMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.latinMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Outline width shared by every button. The border is drawn in every state, so only the resolved
 * outlineColor decides how visible it is.
 */
private val borderWidth = SizeConstants.size1
/**
 * Used for both clip and border, so the fill and the outline share the same rounded corners.
 * Changing one without the other would let the border drift away from the filled edge.
 */
private val buttonShape = RoundedCornerShape(ShapeConstants.buttonRoundedCornerSize)

/**
 * Draws one button from a token style. text, style, enabled, expanded and onClick have no
 * defaults. enabled feeds both the color state and clickable, so a disabled button neither runs
 * onClick nor reports presses. loading only adds an animation before the label; it does not block
 * onClick or hide the text. typography and colors default to the theme and can be overridden per
 * call. Each icon id is optional and the icon is omitted when null. Icons have no content
 * description, so the label is the only accessible text.
 */
@Composable
fun MelrivoStandardButton(
    modifier: Modifier = Modifier,
    text: String,
    style: StandardButtonStyle,
    enabled: Boolean,
    expanded: Boolean,
    loading: Boolean = false,
    isElevated: Boolean = false,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    leadingIconResId: Int? = null,
    trailingIconResId: Int? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recompositions. It is handed to clickable below,
    // which emits the press interactions that isPressed observes. A new instance on every
    // recomposition would drop the pressed flag in the middle of a gesture.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated State: reading it here makes this composable recompose when a press starts or
    // ends, and that recomposition is what refreshes the colors.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Combines enabled and pressed into one state value. It is a key of the remember below, and
    // keys are compared by equality, so two states that compare equal would share one cached color
    // set.
    val currentState = getButtonState(enabled, isPressed)

    // The color lookup is cached and redone when currentState, style or colors changes. The values
    // of style and colors are read at that moment, so pressing, releasing, toggling enabled or
    // passing a new style or color scheme triggers a fresh read.
    val buttonColors = remember(currentState, style, colors) {
        // Picks the entry for the current state from the style's per-state map; toButtonColors on
        // the next line turns it into concrete colors.
        val stateColorMap = style.stateColors.getColorKeysForState(currentState)
        // Resolves against the supplied scheme into the object whose backgroundColor,
        // outlineColor, iconColor and titleColor are read below, so a custom colors argument
        // recolors every part at once.
        stateColorMap.toButtonColors(colors)
    }
    // Order matters here. The caller's modifier comes first, so its size and offset constraints
    // wrap everything. fillMaxWidth and the Light3 bottom shadow come before clip, so the shadow
    // is not clipped away. clip comes before background, so the fill takes the rounded shape, and
    // border follows so it draws over the fill. clickable comes before padding, so the touch area
    // includes the padding. indication = null removes the ripple, leaving the state-driven color
    // change as the only press feedback. Padding comes last, so it insets only the content.
    val baseModifier = modifier
        .let { if (expanded) it.fillMaxWidth() else it }
        .let { if (isElevated) it.elevation(ElevationStyle.Light3, CircleShape, ShadowPosition.Bottom) else it }
        .clip(buttonShape)
        .background(buttonColors.backgroundColor)
        .border(borderWidth, buttonColors.outlineColor, buttonShape)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        )
        .padding(horizontal = style.paddings.horizontal, vertical = style.paddings.vertical)
    // Centering matters when expanded. fillMaxWidth makes the Box wider than the row, and the row
    // is placed in the middle. When not expanded, the Box wraps the row plus padding, so alignment
    // has no visible effect.
    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.Center
    ) {
        // spacedBy adds spacing1_5 only between children that are present. A label alone gets no
        // gap, and a label with both icons gets two gaps. Row follows layout direction, so in
        // right-to-left layout the first child sits at the right.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Emitted only when an id is given. Its tint comes from the state-resolved iconColor,
            // so the icon changes with pressed and disabled states like the fill does.
            leadingIconResId?.let {
                // Sized by style.iconSize, the same size used by the loading animation and the
                // trailing icon, so all three line up at one height per style.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(style.iconSize),
                    tint = buttonColors.iconColor
                )
            }
            // Places the animation between the leading icon and the label. The label stays visible
            // and clicks stay active while loading.
            if (loading) {
                // The composition is parsed from the raw resource asynchronously and is null until
                // it is ready. LottieAnimation draws nothing for a null composition, so the slot
                // is empty for that moment but still takes iconSize space.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.system_loading
                    )
                )

                // A COLOR_FILTER with key path "**" matches every layer, tinting the whole
                // animation with titleColor, so the spinner always matches the label's color in
                // the current state.
                val dynamicProperties = rememberLottieDynamicProperties(
                    rememberLottieDynamicProperty(
                        property = LottieProperty.COLOR_FILTER,
                        value = SimpleColorFilter(buttonColors.titleColor.toArgb()),
                        keyPath = arrayOf("**")
                    )
                )
                // IterateForever keeps looping for as long as loading stays true. Setting loading
                // to false removes this branch from composition, which stops the animation.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(style.iconSize),
                    iterations = LottieConstants.IterateForever,
                    dynamicProperties = dynamicProperties,

                    )
            }
            // maxLines = 1 with the default clip overflow, so a label too long for the space left
            // beside icons is cut rather than wrapped. The text style comes from the typography
            // parameter via the style's key, which is how the previews switch between Latin and
            // Arabic fonts.
            Text(
                text = text,
                color = buttonColors.titleColor,
                maxLines = 1,
                style = typography.fromToken(style.typographyKey)
            )
            // Mirrors the leading icon but comes after the label, so it ends up on the end side:
            // right in left-to-right layout, left in right-to-left layout.
            trailingIconResId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(style.iconSize),
                    tint = buttonColors.iconColor
                )
            }
        }
    }
}

/**__________________________________________________________________________________________________*
 PRIMARY
 * ___________________________________________________________________________________________________*/
/* LTR - LARGE - NO ICONS */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeNoIconsEnabledLtrPreview() {
    // Large primary style with Latin typography. expanded = true routes through fillMaxWidth, so
    // the Box spans the preview width and centers the row.
    val melrivoTypography = latinMelrivoTypography()
    // loading, isElevated and colors keep their defaults here, so there is no animation or shadow
    // and the colors come from MelrivoTheme.colors.
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}

/* LTR - DEFAULT - NO ICONS */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultNoIconsEnabledLtrPreview() {
    // Medium token in place of Large. Paddings, icon size, label token and state colors all come
    // from that one style object.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}

/* LTR - SMALL - NO ICONS */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallNoIconsEnabledLtrPreview() {
    // Small token. Set beside the Large and Medium previews, it shows how style.paddings and
    // style.typographyKey change the button's height and label.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}

/* RTL - LARGE - NO ICONS */

@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeNoIconsEnabledRtlPreview() {
    // Arabic typography and label under the Rtl preview annotation. The typography argument
    // overrides MelrivoTheme.typography, so fromToken resolves the label style from the Arabic
    // set.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}





/* LTR - LARGE - NO ICONS */

@GlobalConfigsPreview
@Composable
private fun PrimaryLargeNoIconsDisabledLtrPreview() {
    // enabled = false goes both to getButtonState and to clickable, so this preview shows the
    // disabled colors and the button ignores taps.
    val melrivoTypography = latinMelrivoTypography()
    // onClick is never called here because clickable is disabled.
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        onClick = {}
    )
}

/* LTR - DEFAULT - NO ICONS */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultNoIconsDisabledLtrPreview() {
    // A disabled clickable emits no press interactions, so currentState stays fixed and the cached
    // colors are computed once.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = false,
        expanded = true,
        onClick = {}
    )
}

/* LTR - SMALL - NO ICONS */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallNoIconsDisabledLtrPreview() {
    // Colors come from whatever keys the Small style maps to the state built from enabled = false.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = false,
        expanded = true,
        onClick = {}
    )
}

/* RTL - LARGE - NO ICONS */

@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeNoIconsDisabledRtlPreview() {
    // Right-to-left disabled Large button. With no icons the Row holds only the Text, so spacedBy
    // adds no gap.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        onClick = {}
    )
}




/* LTR - LARGE - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeStartIconEnabledLtrPreview() {
    // With leadingIconResId set, the Icon is emitted before the Text and spacedBy inserts one
    // spacing1_5 gap between them.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultStartIconEnabledLtrPreview() {
    // Medium leading-icon case. The icon takes the Medium style's iconSize and the resolved
    // iconColor.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallStartIconEnabledLtrPreview() {
    // Small leading-icon case. Icon and label take their sizes from the Small style's iconSize and
    // typographyKey.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - START ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeStartIconEnabledRtlPreview() {
    // In right-to-left layout the Row places its first child at the right, so the leading icon
    // appears to the right of the Arabic label.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeStartIconDisabledLtrPreview() {
    // Disabled with a leading icon. iconColor is resolved from the same state as the label, so the
    // icon follows the disabled state too.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultStartIconDisabledLtrPreview() {
    // Icons pass a null contentDescription, so here and in every icon preview they add nothing to
    // accessibility semantics; the Button role comes from clickable.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - START ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallStartIconDisabledLtrPreview() {
    // Padding sits inside the clickable and border, so the disabled fill still covers the whole
    // padded area around the small content.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - START ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeStartIconDisabledRtlPreview() {
    // Right-to-left disabled Large case. The leading icon sits at the right edge of the Arabic
    // label.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}





/* LTR - LARGE - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeEndIconEnabledLtrPreview() {
    // trailingIconResId is set instead, so the Icon comes after the Text and lands on the end side
    // of the row.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultEndIconEnabledLtrPreview() {
    // Medium trailing-icon case: one spacing1_5 gap separates the label from the icon.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = true,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallEndIconEnabledLtrPreview() {
    // maxLines = 1 keeps the label on a single line however little room the trailing icon leaves.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = true,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - END ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeEndIconEnabledRtlPreview() {
    // Right-to-left trailing icon: the last Row child lands at the left, so the icon sits to the
    // left of the Arabic label.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeEndIconDisabledLtrPreview() {
    // Disabled Large with a trailing icon, tinted with the disabled-state iconColor just as the
    // leading icon is.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultEndIconDisabledLtrPreview() {
    // Disabled Medium trailing-icon case: the tap lambda is present but unreachable while
    // clickable is disabled.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = false,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - END ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallEndIconDisabledLtrPreview() {
    // Disabled Small trailing-icon case, using the Small style's padding and icon size with the
    // disabled colors.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = false,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - END ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeEndIconDisabledRtlPreview() {
    // Right-to-left disabled trailing-icon case with Arabic typography; the icon sits at the left.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}





/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeBothIconsEnabledLtrPreview() {
    // Both icons set: the Row has three children and spacedBy inserts two spacing1_5 gaps, one on
    // each side of the label.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultBothIconsEnabledLtrPreview() {
    // Medium with both icons; both use the same iconSize and iconColor, so they match each other.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallBothIconsEnabledLtrPreview() {
    // Content width here is two icon sizes plus two spacing1_5 gaps plus the label, centered
    // inside the full-width Box.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeBothIconsEnabledRtlPreview() {
    // In right-to-left layout the leading icon lands on the right and the trailing icon on the
    // left of the Arabic label.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryLargeBothIconsDisabledLtrPreview() {
    // Disabled Large with both icons: the label and both icons all take their colors from the one
    // disabled-state lookup.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - DEFAULT - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimaryDefaultBothIconsDisabledLtrPreview() {
    // Disabled Medium with both icons.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Medium,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* LTR - SMALL - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun PrimarySmallBothIconsDisabledLtrPreview() {
    // Disabled Small with both icons, the densest disabled layout among the primary previews.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Small,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun PrimaryLargeBothIconsDisabledRtlPreview() {
    // Right-to-left disabled Large with both icons and Arabic typography.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Primary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/**__________________________________________________________________________________________________*
SECONDARY
 * ___________________________________________________________________________________________________*/

/* LTR - LARGE - NO ICONS */

@GlobalConfigsPreview
@Composable
private fun SecondaryLargeNoIconsEnabledLtrPreview() {
    // Secondary token family. Only the style object differs from the primary previews, so any
    // visual change comes from its stateColors, paddings, iconSize and typographyKey.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}
/* RTL - LARGE - NO ICONS */

@GlobalConfigsRtlPreview
@Composable
private fun SecondaryLargeNoIconsEnabledRtlPreview() {
    // Right-to-left Secondary Large with no icons, so the Row holds only the Arabic label.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}





/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
fun SecondaryLargeBothIconsEnabledLtrPreview() {
    // Secondary Large with both icons, enabled, Latin typography.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun SecondaryLargeBothIconsEnabledRtlPreview() {
    // Right-to-left Secondary Large with both icons: leading on the right, trailing on the left.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun SecondaryLargeBothIconsDisabledLtrPreview() {
    // Disabled Secondary Large with both icons. The disabled colors come from the Secondary
    // style's own state map.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun SecondaryLargeBothIconsDisabledRtlPreview() {
    // Right-to-left disabled Secondary Large with both icons.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Secondary.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/**__________________________________________________________________________________________________*
Textual
 * ___________________________________________________________________________________________________*/

/* LTR - LARGE - NO ICONS */

@GlobalConfigsPreview
@Composable
private fun TextualLargeNoIconsEnabledLtrPreview() {
    // Textual family. The background and border are still drawn, so how plain the button looks
    // depends entirely on the colors its state map resolves.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}
/* RTL - LARGE - NO ICONS */

@GlobalConfigsRtlPreview
@Composable
private fun TextualLargeNoIconsEnabledRtlPreview() {
    // Right-to-left Textual Large with no icons.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}





/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun TextualLargeBothIconsEnabledLtrPreview() {
    // Textual Large with both icons; the icons take iconColor from the Textual state map.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun TextualLargeBothIconsEnabledRtlPreview() {
    // Right-to-left Textual Large with both icons.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun TextualLargeBothIconsDisabledLtrPreview() {
    // Disabled Textual Large with both icons, using the Textual style's disabled-state colors.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun TextualLargeBothIconsDisabledRtlPreview() {
    // Right-to-left disabled Textual Large with both icons.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}


/**__________________________________________________________________________________________________*
Branded
 * ___________________________________________________________________________________________________*/

/* LTR - LARGE - NO ICONS */

@GlobalConfigsPreview
@Composable
private fun BrandedLargeNoIconsEnabledLtrPreview() {
    // Branded family with no icons. Colors resolve from the Branded style's state map against the
    // default theme scheme.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}
/* RTL - LARGE - NO ICONS */

@GlobalConfigsRtlPreview
@Composable
private fun BrandedLargeNoIconsEnabledRtlPreview() {
    // Right-to-left Branded Large with no icons.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = true,
        expanded = true,
        onClick = {}
    )
}





/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun BrandedLargeBothIconsEnabledLtrPreview() {
    // Branded Large with both icons, enabled, Latin typography.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun BrandedLargeBothIconsEnabledRtlPreview() {
    // Right-to-left Branded Large with both icons: leading on the right, trailing on the left.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = true,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}




/* LTR - LARGE - BOTH ICON */
@GlobalConfigsPreview
@Composable
private fun BrandedLargeBothIconsDisabledLtrPreview() {
    // Disabled Branded Large with both icons; taps are ignored and the disabled colors apply.
    val melrivoTypography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}

/* RTL - LARGE - BOTH ICON */
@GlobalConfigsRtlPreview
@Composable
private fun BrandedLargeBothIconsDisabledRtlPreview() {
    // Right-to-left disabled Branded Large with both icons and Arabic typography.
    val melrivoTypography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        typography = melrivoTypography,
        style = StandardButtonStyleTokens.Branded.Large,
        enabled = false,
        expanded = true,
        leadingIconResId = R.drawable.ic_alert_circle,
        trailingIconResId = R.drawable.ic_alert_circle,
        onClick = {}
    )
}
