/*
 * Provides five public floating action button composables, each a thin wrapper that forwards its
 * arguments to the internal MelrivoFloatingActionButton. They differ only in which
 * FloatingActionButtonStyleTokens entry they pass as style. All five share one parameter list and
 * the same defaults: enabled true, shadow at ShadowPosition.Bottom, loading false, and null for
 * label, elevationStyle, iconSize and contentDescription. No state is held here, so rendering,
 * loading display and elevation handling all happen in the internal composable. Callers pick a
 * variant by choosing the function, because none of these wrappers accepts a style argument.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoFloatingActionButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab.FloatingActionButtonStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition

//=====================| Primary |==========================

@Composable
fun PrimaryFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    // custom elevation if needed
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null, // For accessibility
) {
    // The style token is the only thing this wrapper sets. Every other argument is forwarded
    // unchanged, including a null elevationStyle, iconSize, label or contentDescription, so any
    // defaulting for them happens inside MelrivoFloatingActionButton.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.Primary,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription
    )
}

//=====================| Secondary |==========================

@Composable
fun SecondaryFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    // custom elevation if needed
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Forwards exactly as the Primary wrapper does, but with
    // FloatingActionButtonStyleTokens.Secondary as the style. Any change to the shared parameter
    // list has to be repeated in all five wrappers so they stay interchangeable at call sites.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.Secondary,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription
    )
}

//=====================| Textual |==========================

@Composable
fun TextualFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    // custom elevation if needed
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Every argument is passed by name, so listing loading after shadowPosition, unlike in the
    // Primary and Secondary wrappers, does not change which parameter receives it.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.Textual,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        loading = loading,
        contentDescription = contentDescription
    )
}

//=====================| Branded |==========================

@Composable
fun BrandedFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    // custom elevation if needed
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // The forwarding is identical to the other variants. Only the Branded token sets this button's
    // look apart from Primary, Secondary, Textual and Negative.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.Branded,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        loading = loading,
        contentDescription = contentDescription
    )
}

/**
 * Has the same signature and defaults as the other four wrappers, so moving a call site to or from
 * this variant needs only a change of function name.
 */
@Composable
fun NegativeFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationStyle: ElevationStyle? = null,
    // custom elevation if needed
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Passes FloatingActionButtonStyleTokens.Negative. The enabled and loading flags are forwarded
    // as given, so how a disabled or loading button treats onClick is decided entirely by the
    // internal composable.
    MelrivoFloatingActionButton(
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = FloatingActionButtonStyleTokens.Negative,
        modifier = modifier,
        label = label,
        iconSize = iconSize,
        loading = loading,
        elevationStyle = elevationStyle,
        shadowPosition = shadowPosition,
        contentDescription = contentDescription
    )
}
