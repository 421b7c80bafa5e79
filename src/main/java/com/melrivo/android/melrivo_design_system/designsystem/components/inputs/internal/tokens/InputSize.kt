/*
 * Describes an input field's box in Dp; trailingIconSize defaults to null, and only the
 * phoneNumber preset sets it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import androidx.compose.ui.unit.Dp

internal data class InputSize(
    val width: Dp,
    val height: Dp,
    val innerBorderStrokeWidth: Dp,
    val shadowStrokeWidth: Dp,
    val roundedCornerRadius: Dp,
    val trailingIconSize: Dp? = null,
)
