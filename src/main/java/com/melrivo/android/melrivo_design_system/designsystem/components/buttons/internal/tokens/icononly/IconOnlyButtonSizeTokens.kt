package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Icon only button's sizes tokens.
 */
internal object IconOnlyButtonSizeTokens {

    /**
     * size = 32dp
     */
    val Small: Dp = SizeConstants.size32

    /**
     * size = 40dp
     */
    val Default: Dp = SizeConstants.size40

    /**
     * size = 48dp
     */
    val Large: Dp = SizeConstants.size48

    /**
     * size = 56dp
     */
    val ExtraLarge: Dp = SizeConstants.size56
}
