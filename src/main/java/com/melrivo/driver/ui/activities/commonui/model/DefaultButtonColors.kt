package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.ui.graphics.Color
import com.melrivo.driver.ui.activities.theme.BlackColor
import com.melrivo.driver.ui.activities.theme.LightGrayColor
import com.melrivo.driver.ui.activities.theme.NewBrandPurple600
import com.melrivo.driver.ui.activities.theme.NewGrey900
import com.melrivo.driver.ui.activities.theme.WhiteColor

/**
 * Uses to specify the colors used by a button in different states:
 *
 * @param backgroundColor: background color.
 * @param textColor: text color.
 * @param tintColor: icon tint color.
 * @param contentColor: button content color.
 * @param disabledColor: disabled color, by default the background color at 40% alpha.
 */
data class DefaultButtonColors(
    val backgroundColor: Color = NewBrandPurple600,
    val textColor: Color = WhiteColor,
    val tintColor: Color = WhiteColor,
    val contentColor: Color = NewBrandPurple600,
    val disabledColor: Color = backgroundColor.copy(alpha = 0.4f)
) {
    /**
     * Each preset leaves disabledColor unset, so it is derived from the preset's own
     * backgroundColor rather than the purple default.
     */
    companion object {
        fun toIconButtonColors(): DefaultButtonColors {
            // textColor stays WhiteColor and contentColor stays NewBrandPurple600; disabledColor
            // becomes WhiteColor at 0.4 alpha.
            return DefaultButtonColors(
                backgroundColor = WhiteColor,
                tintColor = NewGrey900
            )
        }

        fun toWrapContentButtonColors(): DefaultButtonColors {
            // disabledColor becomes LightGrayColor at 0.4 alpha; contentColor keeps the purple
            // default.
            return DefaultButtonColors(
                backgroundColor = LightGrayColor,
                textColor = BlackColor,
                tintColor = BlackColor
            )
        }
    }
}
