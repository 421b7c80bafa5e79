package com.melrivo.android.chat.ui.base.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The chat's design tokens read by its components: icon colour and spacing sizes. */
object MelrivoTheme {
    val colors = Colors()
    val sizing = Sizing()

    class Colors(val iconColor: Color = textBlack)

    class Sizing(val xxs: Dp = 4.dp, val xs: Dp = 8.dp)
}
