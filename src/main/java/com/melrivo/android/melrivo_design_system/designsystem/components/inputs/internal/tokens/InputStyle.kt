/*
 * Pairs a typography key with an InputSize, so one value carries both the text style and the box
 * sizes for a field.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal data class InputStyle(
    val typographyKey: TypographyKey,
    val sizes: InputSize,
)
