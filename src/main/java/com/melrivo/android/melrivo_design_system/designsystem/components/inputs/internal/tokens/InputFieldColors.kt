/*
 * Holds one color per drawn part of an input field; as a data class, two sets with equal colors
 * compare equal.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import androidx.compose.ui.graphics.Color

internal data class InputFieldColors(
    val textColor: Color,
    val placeholderTextColor: Color,
    val innerBorderColor: Color,
    val shadowColor: Color,
    val backgroundColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
    val hintTextColor: Color,
)
