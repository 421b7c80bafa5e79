package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toBrandedIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toNegativeIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toPrimaryIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toSecondaryIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toTextualIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition

/**
 * **PrimaryIconButton**
 *
 * A ready-to-use icon button configured with the **Primary** style.
 *
 * This is a convenience wrapper around `MelrivoIconButton`,
 * intended to make common use cases easier and more readable.
 *
 * You can still customize elevation, icon size, etc. through the parameters.
 *
 * Example usage:
 * ```
 * PrimaryIconButton(
 *     onClick = { /* handle click */ },
 *     iconResId = R.drawable.ic_close_cross,
 *     size = MelrivoButtonSize.Large
 * )
 * ```
 */
@Composable
fun PrimaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    isShadowOnTop: Boolean = false,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    contentDescription: String? = null,
    iconSize: Dp? = null,
) {
    // This wrapper declares contentDescription before iconSize, while the other four declare
    // iconSize first. Callers passing trailing arguments by position get different bindings across
    // wrappers, so named arguments keep call sites interchangeable. The isShadowOnTop flag
    // collapses to two positions: true gives ShadowPosition.Top, and the default false gives
    // ShadowPosition.Bottom. No other ShadowPosition can be reached through these wrappers. The
    // size only selects the style via toPrimaryIconButtonStyle. A null iconSize or elevationStyle
    // is forwarded unchanged, leaving the choice to MelrivoIconButton.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        clickable = clickable,
        elevationStyle = elevationStyle,
        shadowPosition = if (isShadowOnTop) ShadowPosition.Top else ShadowPosition.Bottom,
        style = size.toPrimaryIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription,
    )
}

/**
 * **SecondaryIconButton**
 *
 * A ready-to-use icon button configured with the **Secondary** style.
 *
 * This is a convenience wrapper around `MelrivoIconButton`,
 * intended to make common use cases easier and more readable.
 *
 * You can still customize elevation, icon size, etc. through the parameters.
 *
 * Example usage:
 * ```
 * SecondaryIconButton(
 *     onClick = { /* handle click */ },
 *     iconResId = R.drawable.ic_settings,
 *     size = MelrivoButtonSize.Large
 * )
 * ```
 */
@Composable
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    isShadowOnTop: Boolean = false,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // The shadowPosition argument comes before elevationStyle here, unlike in PrimaryIconButton.
    // Since both are named, the order has no effect on the call. The mapping stays the same:
    // isShadowOnTop true gives Top, and false gives Bottom. Only toSecondaryIconButtonStyle
    // distinguishes this wrapper from the others without loading.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        clickable = clickable,
        shadowPosition = if (isShadowOnTop) ShadowPosition.Top else ShadowPosition.Bottom,
        elevationStyle = elevationStyle,
        style = size.toSecondaryIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription,
    )
}

/**
 * **TextualIconButton**
 *
 * A ready-to-use icon button configured with the **Textual** style.
 *
 * This is a convenience wrapper around `MelrivoIconButton`,
 * intended to make common use cases easier and more readable.
 *
 * You can still customize elevation, icon size, etc. through the parameters.
 *
 * Example usage:
 * ```
 * TextualIconButton(
 *     onClick = { /* handle click */ },
 *     iconResId = R.drawable.ic_add,
 *     size = MelrivoButtonSize.Large
 * )
 * ```
 */
@Composable
fun TextualIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    isShadowOnTop: Boolean = false,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // The arguments are identical to SecondaryIconButton apart from the resolver. Here
    // toTextualIconButtonStyle(size) turns the chosen MelrivoButtonSize into the full style, so
    // size changes belong in that resolver rather than here.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        clickable = clickable,
        shadowPosition = if (isShadowOnTop) ShadowPosition.Top else ShadowPosition.Bottom,
        elevationStyle = elevationStyle,
        style = size.toTextualIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription,
    )
}

/**
 * **BrandedIconButton**
 *
 * A ready-to-use icon button configured with the **Branded** style.
 *
 * This is a convenience wrapper around `MelrivoIconButton`,
 * intended to make common use cases easier and more readable.
 *
 * You can still customize elevation, icon size, etc. through the parameters.
 *
 * Example usage:
 * ```
 * BrandedIconButton(
 *     onClick = { /* handle click */ },
 *     iconResId = R.drawable.ic_menu,
 *     size = MelrivoButtonSize.Large
 * )
 * ```
 */
@Composable
fun BrandedIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    isShadowOnTop: Boolean = false,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Only this wrapper and NegativeIconButton forward loading. The Primary, Secondary and Textual
    // wrappers never pass it, so MelrivoIconButton's own default for loading applies to them.
    // Adding loading to one of those needs both a new parameter and this argument.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        clickable = clickable,
        shadowPosition = if (isShadowOnTop) ShadowPosition.Top else ShadowPosition.Bottom,
        elevationStyle = elevationStyle,
        style = size.toBrandedIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription,
        loading = loading,
    )
}

/**
 * **NegativeIconButton**
 *
 * A ready-to-use icon button configured with the **Negative** style.
 *
 * This is a convenience wrapper around `MelrivoIconButton`,
 * intended to make common use cases easier and more readable.
 *
 * You can still customize elevation, icon size, etc. through the parameters.
 *
 * Example usage:
 * ```
 * NegativeIconButton(
 *     onClick = { /* handle click */ },
 *     iconResId = R.drawable.ic_delete,
 *     size = MelrivoButtonSize.Large
 * )
 * ```
 */
@Composable
fun NegativeIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    isShadowOnTop: Boolean = false,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    // Like BrandedIconButton, this forwards loading. Every other argument maps one to one, so the
    // two wrappers differ only in the resolver that builds iconButtonStyle.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        clickable = clickable,
        shadowPosition = if (isShadowOnTop) ShadowPosition.Top else ShadowPosition.Bottom,
        elevationStyle = elevationStyle,
        style = size.toNegativeIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription,
        loading = loading,
    )
}
