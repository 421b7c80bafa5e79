/*
 * Pairs a title with a Float value and a text style, defaulting to mobileTypo.body1.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.ui.text.TextStyle
import com.melrivo.driver.ui.activities.theme.mobileTypo

data class BackDropItemInfo(
    val title: String,
    val value: Float,
    val textStyle: TextStyle = mobileTypo.body1
)
