package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.compose.ui.graphics.Color

/**
 * Title, icon, background and outline colors of a button.
 */
data class ButtonColors internal constructor(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
)
