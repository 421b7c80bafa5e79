/*
 * Draws one button from a style token: the enabled flag and the press state of a remembered
 * interaction source pick a button state, that state picks a set of color keys from the style, and
 * those keys become concrete colors from the given color scheme. The resolved colors style a
 * clipped, bordered, clickable Row holding an optional start icon, a single-line title and an
 * optional end icon. Paddings, icon size, text decoration and text style all come from the same
 * style. Since the colors depend on isPressed, each press and release recomposes the button and
 * can re-resolve its colors. The remaining functions are previews of the Primary, Secondary,
 * Textual and Branded tokens, enabled and disabled, with Latin or Arabic typography and text, and
 * with no, one or two icons.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.getColorKeysForState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.getButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.arabicMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.latinMelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * A pill-shaped button rendered from a [StandardButtonStyle].
 *
 * The typography and color scheme default to the theme's values and can be passed explicitly.
 */
@Composable
fun MelrivoStandardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    style: StandardButtonStyle,
    enabled: Boolean,
    expanded: Boolean,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
) {
    // The interaction source is remembered so the same instance survives recomposition. It is
    // handed to clickable below, which emits press interactions into it, and it is read back on
    // the next line. A new instance on each recomposition would lose the pressed state partway
    // through a press, and the colors would jump back.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is true from a press until its release or cancel, and through the delegated State
    // it triggers recomposition. When enabled is false, clickable ignores input, so isPressed
    // stays false and a disabled button never shows pressed colors.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The state is recomputed on every recomposition from the two flags. getButtonState decides
    // how enabled and pressed combine, and only its result, not the raw flags, drives the color
    // lookup below.
    val buttonState = getButtonState(enabled, isPressed)
    
    // Resolve the colors for the current state of the button.
    val buttonColors = remember(buttonState, style, colors) {
        // Colors resolve in two steps: the style's per-state table gives color keys for
        // buttonState, then toButtonColors looks those keys up in colors. Because remember is
        // keyed on buttonState, style and colors, a press, a new style token or a new scheme each
        // cause a fresh lookup. A recomposition that changes only text, icons or typography reuses
        // the cached result.
        style.stateColors.getColorKeysForState(buttonState).toButtonColors(colors)
    }

    // One shape instance is shared by clip and border, so the 1dp outline follows the clipped edge
    // exactly. A 40dp corner radius is at least half the height of any button up to 80dp tall, so
    // such buttons get fully round ends.
    val shape = RoundedCornerShape(40.dp)

    // Order matters here. The clip comes before the background and border, so both follow the pill
    // shape. The clickable comes before the padding, so the whole pill, padding included, takes
    // clicks and press events.
    val buttonModifier = modifier
        .clip(shape)
        .background(buttonColors.backgroundColor)
        .border(width = 1.dp, color = buttonColors.outlineColor, shape = shape)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )
        .padding(
            horizontal = style.paddings.horizontal,
            vertical = style.paddings.vertical,
        )

    // The Row carries the whole modifier chain built above. Its clickable passes indication =
    // null, so there is no ripple and the only press feedback is the color change driven by
    // isPressed. It also tags the node with Role.Button for accessibility and ignores clicks while
    // enabled is false. Children are laid out as start icon, text, end icon with
    // Arrangement.Start. Row follows the layout direction, so in a right-to-left layout the start
    // icon lands on the right and the end icon on the left.
    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start icon is added only when a resource id is given. With null, nothing is added
        // and the text begins right after the horizontal padding.
        startIconResId?.let {
            // Padding comes before size, so the drawn icon is exactly iconSize square and the
            // content gap is added outside it, on the text side. For example, an iconSize of 20dp
            // with a content padding of 8dp takes 28dp of the Row's width.
            val startIconModifier = Modifier
                .padding(end = style.paddings.content)
                .size(style.iconSize)
            // contentDescription is null, so the icon is left out of accessibility output and the
            // text alone describes the button. The tint uses the state's iconColor, so the icon
            // changes color with press and disabled states just as the title does.
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = startIconModifier,
                tint = buttonColors.iconColor,
            )
        }

        // When expanded is true, weight(1f) gives the text all the width left after the icons. The
        // Row then fills the width its constraints allow, the icons sit at its two edges and
        // TextAlign.Center centres the title between them. Without the weight, the text is only as
        // wide as its content and the items pack together from the start edge. The button then
        // wraps them unless the caller's modifier sets a width.
        val textModifier = if (expanded) Modifier.weight(1f) else Modifier

        // maxLines = 1 keeps the button one line tall, so text wider than the available space is
        // cut rather than wrapped. The text style comes from the given typography through the
        // style's typography key. The same token therefore renders with whatever typography the
        // caller or theme supplies, as the Latin and Arabic previews show.
        Text(
            text = text,
            modifier = textModifier,
            color = buttonColors.titleColor,
            textDecoration = style.textDecoration,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = typography.fromToken(style.typographyKey),
        )

        // The end icon mirrors the start icon: it is optional, and its content gap sits on its
        // start side, the side facing the text.
        endIconResId?.let {
            // Padding comes before size here too, so both icons share one size and gap and the
            // text stays centred when both are present.
            val endIconModifier = Modifier
                .padding(start = style.paddings.content)
                .size(style.iconSize)
            // The end icon uses the same iconColor tint and null description as the start icon, so
            // the two icons always share one color.
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = endIconModifier,
                tint = buttonColors.iconColor,
            )
        }
    }
}

// --- PREVIEWS FOR ALL STANDARD BUTTON VARIANTS ---

// =================================================================================================
// Primary Button Previews
// =================================================================================================

// --- Large Primary ---
@Preview(showBackground = true, name = "Primary Large LTR Enabled")
@Composable
fun PrimaryLargeNoIconsEnabledLtrPreview() {
    // Each preview builds its typography directly rather than reading MelrivoTheme.typography, so
    // the preview fixes the text style. Colors fall back to the parameter default, and expanded is
    // true in every preview, so the title is laid out across the width the preview provides.
    val typography = latinMelrivoTypography()
    // This is the large primary token, enabled, with no icons. The default and small previews
    // below change only the style argument, so any difference in height, padding or text size
    // between them comes from the token alone.
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

/**
 * Default-size primary token; compare it with the large preview above to see what the size token
 * alone changes.
 */
@Preview(showBackground = true, name = "Primary Default LTR Enabled")
@Composable
fun PrimaryDefaultNoIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

/**
 * Small primary token with no icons, so the token's iconSize and content padding play no part
 * here.
 */
@Preview(showBackground = true, name = "Primary Small LTR Enabled")
@Composable
fun PrimarySmallNoIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Primary Large RTL Enabled")
@Composable
fun PrimaryLargeNoIconsEnabledRtlPreview() {
    // Right-to-left previews swap in the Arabic typography and Arabic sample text and otherwise
    // match the Latin preview with the same token, so any visual difference comes from those two
    // inputs.
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

/**
 * Disabled previews pass enabled = false, so the colors come from whatever state getButtonState
 * returns for a disabled button. The clickable also ignores input, so pressed colors cannot appear
 * even in interactive preview.
 */
@Preview(showBackground = true, name = "Primary Large LTR Disabled")
@Composable
fun PrimaryLargeNoIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Primary Default LTR Disabled")
@Composable
fun PrimaryDefaultNoIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = false,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

/**
 * Small disabled variant; with the large and default disabled previews, it shows the disabled
 * colors at each primary size.
 */
@Preview(showBackground = true, name = "Primary Small LTR Disabled")
@Composable
fun PrimarySmallNoIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = false,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Primary Large RTL Disabled")
@Composable
fun PrimaryLargeNoIconsDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    // Arabic typography with the disabled state, combining two inputs that the previews above
    // cover separately.
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}



// --- Start Icon Primary ---
@Preview(showBackground = true, name = "Primary Large Start-Icon LTR Enabled")
@Composable
fun PrimaryLargeStartIconEnabledLtrPreview() {
    // Start-icon previews add startIconResId, which inserts the icon and its content gap before
    // the text. The text still takes the remaining width, so the title is centred in the space
    // after the icon rather than across the whole button.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default Start-Icon LTR Enabled")
@Composable
fun PrimaryDefaultStartIconEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small Start-Icon LTR Enabled")
@Composable
fun PrimarySmallStartIconEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Start-Icon RTL Enabled")
@Composable
fun PrimaryLargeStartIconEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    // With the Arabic typography, the icon, gap and text keep the same order in the Row; only the
    // text style and sample string change.
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Start-Icon LTR Disabled")
@Composable
fun PrimaryLargeStartIconDisabledLtrPreview() {
    // Disabled with a start icon: the icon's tint comes from the same resolved colors as the
    // title, so both switch to the disabled state's colors together.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default Start-Icon LTR Disabled")
@Composable
fun PrimaryDefaultStartIconDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small Start-Icon LTR Disabled")
@Composable
fun PrimarySmallStartIconDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Start-Icon RTL Disabled")
@Composable
fun PrimaryLargeStartIconDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        onClick = {}
    )
}

// --- End Icon Primary ---
@Preview(showBackground = true, name = "Primary Large End-Icon LTR Enabled")
@Composable
fun PrimaryLargeEndIconEnabledLtrPreview() {
    // End-icon previews mirror the start-icon set using endIconResId; here the title is centred in
    // the space before the icon.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default End-Icon LTR Enabled")
@Composable
fun PrimaryDefaultEndIconEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = true,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small End-Icon LTR Enabled")
@Composable
fun PrimarySmallEndIconEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = true,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large End-Icon RTL Enabled")
@Composable
fun PrimaryLargeEndIconEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large End-Icon LTR Disabled")
@Composable
fun PrimaryLargeEndIconDisabledLtrPreview() {
    // Disabled end-icon variant; the end icon uses the same iconColor that a start icon would.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default End-Icon LTR Disabled")
@Composable
fun PrimaryDefaultEndIconDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = false,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small End-Icon LTR Disabled")
@Composable
fun PrimarySmallEndIconDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = false,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large End-Icon RTL Disabled")
@Composable
fun PrimaryLargeEndIconDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

// --- Start and End Icon Primary ---
@Preview(showBackground = true, name = "Primary Large Both-Icons LTR Enabled")
@Composable
fun PrimaryLargeBothIconsEnabledLtrPreview() {
    // Both-icons previews pass two resources. Both icons get the same size and gap, so the space
    // left for the text is symmetric and the title is centred across the full button.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default Both-Icons LTR Enabled")
@Composable
fun PrimaryDefaultBothIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small Both-Icons LTR Enabled")
@Composable
fun PrimarySmallBothIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Both-Icons RTL Enabled")
@Composable
fun PrimaryLargeBothIconsEnabledRtlPreview() {
    // Arabic typography with both icons; the icon resources match the Latin preview, so only the
    // text differs.
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Both-Icons LTR Disabled")
@Composable
fun PrimaryLargeBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    // Disabled with both icons, the fullest disabled layout in the Primary group: both icons and
    // the title take their colors from the one state-resolved set.
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Default Both-Icons LTR Disabled")
@Composable
fun PrimaryDefaultBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.default,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Small Both-Icons LTR Disabled")
@Composable
fun PrimarySmallBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Primary.small,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Primary Large Both-Icons RTL Disabled")
@Composable
fun PrimaryLargeBothIconsDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Primary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

// =================================================================================================
// Secondary Button Previews
// =================================================================================================

// --- Large Secondary ---
@Preview(showBackground = true, name = "Secondary Large LTR Enabled")
@Composable
fun SecondaryLargeNoIconsEnabledLtrPreview() {
    // Secondary previews cover only the large size, enabled and disabled, with no icons or both
    // icons. The layout code is shared, so any difference from Primary comes from the Secondary
    // token's colors, paddings and typography key.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Secondary Large RTL Enabled")
@Composable
fun SecondaryLargeNoIconsEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Secondary Large Both-Icons LTR Enabled")
@Composable
fun SecondaryLargeBothIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Secondary Large Both-Icons RTL Enabled")
@Composable
fun SecondaryLargeBothIconsEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Secondary Large Both-Icons LTR Disabled")
@Composable
fun SecondaryLargeBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    // Disabled secondary with both icons; the disabled colors come from the Secondary token's own
    // state table, not the Primary one.
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Secondary Large Both-Icons RTL Disabled")
@Composable
fun SecondaryLargeBothIconsDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Secondary.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

// =================================================================================================
// Textual Button Previews
// =================================================================================================

// --- Large Textual ---
@Preview(showBackground = true, name = "Textual Large LTR Enabled")
@Composable
fun TextualLargeNoIconsEnabledLtrPreview() {
    // Textual previews follow the same large-only pattern. The 1dp border and pill clip are still
    // drawn, so whether an outline shows depends on the outline color the Textual token resolves
    // to.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Textual Large RTL Enabled")
@Composable
fun TextualLargeNoIconsEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Textual Large Both-Icons LTR Enabled")
@Composable
fun TextualLargeBothIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Textual Large Both-Icons RTL Enabled")
@Composable
fun TextualLargeBothIconsEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Textual Large Both-Icons LTR Disabled")
@Composable
fun TextualLargeBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    // Disabled textual button with both icons. The token's textDecoration applies to the title in
    // every state because it is read from the style, not from the resolved colors.
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Textual Large Both-Icons RTL Disabled")
@Composable
fun TextualLargeBothIconsDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Textual.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

// =================================================================================================
// Branded Button Previews
// =================================================================================================

// --- Large Branded ---
@Preview(showBackground = true, name = "Branded Large LTR Enabled")
@Composable
fun BrandedLargeNoIconsEnabledLtrPreview() {
    // Branded previews use the large Branded token with the same cases as Secondary and Textual,
    // so all four style families can be compared case by case.
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Branded Large RTL Enabled")
@Composable
fun BrandedLargeNoIconsEnabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = true,
        expanded = true,
        typography = typography,
        onClick = {},
    )
}

@Preview(showBackground = true, name = "Branded Large Both-Icons LTR Enabled")
@Composable
fun BrandedLargeBothIconsEnabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Branded Large Both-Icons RTL Enabled")
@Composable
fun BrandedLargeBothIconsEnabledRtlPreview() {
    // Enabled right-to-left branded preview with both icons. Press colors do not show in a static
    // preview, because isPressed stays false until a real press arrives.
    val typography = arabicMelrivoTypography()
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = true,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Branded Large Both-Icons LTR Disabled")
@Composable
fun BrandedLargeBothIconsDisabledLtrPreview() {
    val typography = latinMelrivoTypography()
    MelrivoStandardButton(
        text = "Body Text",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}

@Preview(showBackground = true, name = "Branded Large Both-Icons RTL Disabled")
@Composable
fun BrandedLargeBothIconsDisabledRtlPreview() {
    val typography = arabicMelrivoTypography()
    // Final case: Branded large, disabled, Arabic typography, both icons, the same combination
    // that closes each of the other style groups.
    MelrivoStandardButton(
        text = "خط متوسط",
        style = StandardButtonStyleTokens.Branded.large,
        enabled = false,
        expanded = true,
        typography = typography,
        startIconResId = R.drawable.commerce_cooking,
        endIconResId = R.drawable.commerce_food,
        onClick = {}
    )
}
