package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab

/**
 * Floating action button's sizes tokens.
 */
internal object FloatingActionButtonSizeTokens {

    /**
     * size = 56dp
     */
    val ButtonSize = floatingActionButtonSize

    /**
     * size = 32dp
     */
    val IconSize = floatingActionButtonIconSize
}
