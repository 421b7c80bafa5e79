package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

/**
 * Color keys of a button in its default, pressed and disabled states.
 */
data class ButtonStateColors(
    val default: ButtonColorKeys,
    val pressed: ButtonColorKeys,
    val disabled: ButtonColorKeys,
)
