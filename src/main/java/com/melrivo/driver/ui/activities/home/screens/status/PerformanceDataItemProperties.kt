/*
 * Bundles the text, colors and styles for a performance data item's title and subtitle, plus its
 * background color.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class PerformanceDataItemProperties(
    val titleText: String,
    val titleTextColor: Color,
    val titleTextStyle: TextStyle,
    val subTitleText: String,
    val subTitleTextColor: Color,
    val subTitleTextStyle: TextStyle,
    val backgroundColor: Color
)
