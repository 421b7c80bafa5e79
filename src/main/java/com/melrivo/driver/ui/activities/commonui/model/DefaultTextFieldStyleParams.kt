/*
 * Groups the colours, text alignment, text direction and single-line flag that style a text field,
 * each with a default, so callers pass only the values they want to change.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey200
import com.melrivo.driver.ui.activities.theme.newGrey600

data class DefaultTextFieldStyleParams(
    val tintColor: Color = Color.Transparent,
    val background: Color = newGrey100,
    val borderColor: Color = newGrey200,
    val textColor: Color = newGrey600,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val singleLine: Boolean = true
)
