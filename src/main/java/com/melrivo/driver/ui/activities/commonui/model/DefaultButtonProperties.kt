/*
 * Gathers everything a shared button needs (label, elevation, colors, icon, text style, border,
 * shape, enabled flag and tag id) into one immutable value, so callers start from the defaults and
 * change only what they need with named arguments or copy. The companion presets swap in the
 * matching color presets from DefaultButtonColors.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.theme.typography

/**
 * Uses to specify the properties's value specified by a button:
 */
data class DefaultButtonProperties(
    val text: String = "",
    val elevation: DefaultButtonElevation = DefaultButtonElevation(),
    val colors: DefaultButtonColors = DefaultButtonColors(),
    val iconEnable: Boolean = false,
    @DrawableRes val iconRes: Int? = null,
    val iconPadding: Dp = 10.dp,
    val style: TextStyle = typography.body2,
    val borderStroke: BorderStroke? = BorderStroke(0.dp, Color.Transparent),
    val enabled: Boolean = true,
    val roundedCornerShape: RoundedCornerShape = RoundedCornerShape(8.dp),
    val tagId: String = "BasicCommonButtonActionId"
) {

    companion object {
        /**
         * Only colors and tagId change, so iconEnable stays false and iconRes stays null; callers
         * must still supply the icon themselves.
         */
        fun toIconButtonProperties(): DefaultButtonProperties {
            return DefaultButtonProperties(
                colors = DefaultButtonColors.toIconButtonColors(),
                tagId = "IconButtonActionId"
            )
        }

        /**
         * Uses overline text, 12.dp corners instead of the default 8.dp, and light-gray colors,
         * while elevation keeps every state at 0.dp.
         */
        fun toWrapContentButtonProperties(): DefaultButtonProperties {
            return DefaultButtonProperties(
                colors = DefaultButtonColors.toWrapContentButtonColors(),
                style = typography.overline,
                roundedCornerShape = RoundedCornerShape(12.dp),
                tagId = "WrapContentButtonActionId"
            )
        }

    }
}
