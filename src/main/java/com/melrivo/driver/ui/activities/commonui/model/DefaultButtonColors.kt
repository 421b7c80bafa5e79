package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.ui.graphics.Color
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newGrey900
import com.melrivo.driver.ui.activities.theme.whiteColor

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
    val backgroundColor: Color = newBrandPurple600,
    val textColor: Color = whiteColor,
    val tintColor: Color = whiteColor,
    val contentColor: Color = newBrandPurple600,
    val disabledColor: Color = backgroundColor.copy(alpha = 0.4f)
) {
    /**
     * Each preset leaves disabledColor unset, so it is derived from the preset's own
     * backgroundColor rather than the purple default.
     */
    companion object {
        fun toIconButtonColors(): DefaultButtonColors {
            // textColor stays whiteColor and contentColor stays newBrandPurple600; disabledColor
            // becomes whiteColor at 0.4 alpha.
            return DefaultButtonColors(
                backgroundColor = whiteColor,
                tintColor = newGrey900
            )
        }

        fun toWrapContentButtonColors(): DefaultButtonColors {
            // disabledColor becomes lightGrayColor at 0.4 alpha; contentColor keeps the purple
            // default.
            return DefaultButtonColors(
                backgroundColor = lightGrayColor,
                textColor = blackColor,
                tintColor = blackColor
            )
        }
    }
}
