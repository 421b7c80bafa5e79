/*
 * Groups a badge's integer text id with the Compose colors for its background and its text.
 */
package com.melrivo.driver.data.model

import androidx.compose.ui.graphics.Color

data class BadgeProperties( val textId: Int,
                            val backgroundColor: Color,
                            val textColor: Color,)
