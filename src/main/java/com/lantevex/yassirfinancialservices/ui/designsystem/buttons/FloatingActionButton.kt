/*
 * Four public composables show one floating action button in four visual styles. Each has the same
 * parameters and defaults and passes every caller argument unchanged to
 * MelrivoFloatingActionButton. They differ only in which FloatingActionButtonStyleTokens entry
 * they pass as style. Labels, loading, icon size and elevation are all handled inside that shared
 * internal composable, so a change there reaches all four variants. A new parameter must be added
 * to each wrapper and to its forwarded call, or that wrapper cannot pass it on.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoFloatingActionButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FloatingActionButtonStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ShadowPosition

/**
 * Primary-style entry point. Null label, elevationStyle, iconSize and contentDescription are
 * passed through as null, leaving their handling to MelrivoFloatingActionButton. The shadow sits at
 * the bottom unless shadowPosition says otherwise.
 */
@Composable
fun PrimaryFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Arguments are named, so their order here need not match MelrivoFloatingActionButton's
    // parameter order. Style is the only argument not taken from the caller.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.primary,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription,
    )
}

/**
 * Same signature and defaults as PrimaryFloatingActionButton, so nulls and the Bottom shadow are
 * passed on in the same way. Only the style token differs.
 */
@Composable
fun SecondaryFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Passes FloatingActionButtonStyleTokens.secondary as style and forwards every other argument
    // as given.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.secondary,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription,
    )
}

/**
 * Signatures are identical, so moving a call site between variants only needs a different function
 * name.
 */
@Composable
fun TextualFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Passes FloatingActionButtonStyleTokens.textual as style and forwards the rest unchanged.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.textual,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription,
    )
}

/**
 * Follows the same forwarding rules as the other three variants.
 */
@Composable
fun BrandedFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Passes FloatingActionButtonStyleTokens.branded as style, so appearance comes from that token
    // and behaviour from the shared composable.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.branded,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription,
    )
}
