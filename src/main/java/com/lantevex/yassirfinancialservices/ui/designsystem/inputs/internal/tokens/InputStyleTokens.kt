/*
 * Pairs each InputSizeTokens preset with a typography key as an InputStyle.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object InputStyleTokens {

    /**
     * Regular weight, unlike the bold code styles below.
     */
    val phoneNumber = InputStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        sizes = InputSizeTokens.PhoneNumber
    )

    val pinCode = InputStyle(
        typographyKey = TypographyKey.BodySmallBold,
        sizes = InputSizeTokens.PinCode
    )
    /**
     * Same typography as pinCode; only the size preset differs.
     */
    val otpCode = InputStyle(
        typographyKey = TypographyKey.BodySmallBold,
        sizes = InputSizeTokens.OtpCode
    )
}
