/*
 * Describes a rounded image as a drawable resource id plus its background, tint, elevation, border
 * stroke and two identifying strings.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Only imageRes is required; the two strings default to fixed values shared by every instance that
 * leaves them unset.
 */
data class RoundedImageProperties(
    val imageRes: Int,
    val background: Color = whiteColor,
    val tintColor: Color = Color.Unspecified,
    val elevation: Dp = 1.dp,
    val borderStroke: BorderStroke = BorderStroke(1.dp, newGrey50),
    val contentDescription: String = "Rounded image icon",
    val tagId: String = "img_DefaultTagId"
)
