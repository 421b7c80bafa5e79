/*
 * Fixed InputSize presets, read by InputStyleTokens.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.unit.dp

internal object InputSizeTokens {
    
    /**
     * 40 by 40 dp cell, corners rounded 8 dp.
     */
    val PinCode = InputSize(
        width = 40.dp,
        height = 40.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 8.dp
    )
    
    /**
     * Matches PinCode except for a 0 dp corner radius.
     */
    val OtpCode = InputSize(
        width = 40.dp,
        height = 40.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 0.dp
    )
    
    /**
     * Only preset setting trailingIconSize; the others keep its null default.
     */
    val PhoneNumber = InputSize(
        width = 312.dp,
        height = 48.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 8.dp,
        trailingIconSize = 20.dp
    )
}
