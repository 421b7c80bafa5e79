/*
 * Groups an input's dimensions; trailingIconSize defaults to null, letting icon-less sizes omit
 * it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.unit.Dp

data class InputSize(
    val width: Dp,
    val height: Dp,
    val innerBorderStrokeWidth: Dp,
    val shadowStrokeWidth: Dp,
    val roundedCornerRadius: Dp,
    val trailingIconSize: Dp? = null
)
