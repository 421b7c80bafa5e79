/*
 * Holds the eight colors an input field uses for its text, placeholder, border, shadow,
 * background, icons and hint.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.graphics.Color

data class InputFieldColors(
    val textColor: Color,
    val placeholderTextColor: Color,
    val innerBorderColor: Color,
    val shadowColor: Color,
    val backgroundColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
    val hintTextColor: Color
)
