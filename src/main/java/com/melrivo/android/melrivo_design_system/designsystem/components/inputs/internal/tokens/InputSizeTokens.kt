/*
 * Defines fixed size presets for three input kinds, each built once inside this object from
 * SizeConstants values.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal object InputSizeTokens {

    /**
     * Square box with width and height both size40, a size1 border stroke, a size4 shadow stroke
     * and corner radius size8; trailingIconSize stays null.
     */
    val pinCode =
        InputSize(
            width = SizeConstants.size40,
            height = SizeConstants.size40,
            innerBorderStrokeWidth = SizeConstants.size1,
            shadowStrokeWidth = SizeConstants.size4,
            roundedCornerRadius = SizeConstants.size8,
        )

    /**
     * Same as pinCode except roundedCornerRadius uses size0, so the two presets differ only in
     * their corners.
     */
    val otpCode =
        InputSize(
            width = SizeConstants.size40,
            height = SizeConstants.size40,
            innerBorderStrokeWidth = SizeConstants.size1,
            shadowStrokeWidth = SizeConstants.size4,
            roundedCornerRadius = SizeConstants.size0,
        )

    /**
     * Wider and taller field, and the only preset that sets trailingIconSize, here size20; its
     * border and shadow strokes match the two code presets.
     */
    val phoneNumber =
        InputSize(
            width = SizeConstants.size312,
            height = SizeConstants.size48,
            innerBorderStrokeWidth = SizeConstants.size1,
            shadowStrokeWidth = SizeConstants.size4,
            roundedCornerRadius = SizeConstants.size8,
            trailingIconSize = SizeConstants.size20,
        )
}
