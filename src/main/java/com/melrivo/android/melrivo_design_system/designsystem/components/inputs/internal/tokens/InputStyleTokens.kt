/*
 * Builds one InputStyle per input kind by pairing a typography key with the matching preset from
 * InputSizeTokens.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal object InputStyleTokens {

    /**
     * Uses regular body text, unlike the two code presets below.
     */
    val phoneNumber =
        InputStyle(
            typographyKey = TypographyKey.BodySmallRegular,
            sizes = InputSizeTokens.phoneNumber,
        )

    /**
     * pinCode and otpCode share BodySmallBold, so they differ only through the corner radius of
     * their size presets.
     */
    val pinCode =
        InputStyle(
            typographyKey = TypographyKey.BodySmallBold,
            sizes = InputSizeTokens.pinCode,
        )

    val otpCode =
        InputStyle(
            typographyKey = TypographyKey.BodySmallBold,
            sizes = InputSizeTokens.otpCode,
        )
}
