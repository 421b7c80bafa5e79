/*
 * Draws a tinted drawable centred inside a filled circle, and is shared by both switch states. The
 * outer Box takes backgroundSize, and the icon is drawn at iconSize within it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun SwitchIcon(
    iconResId: Int,
    iconColor: Color,
    backgroundColor: Color,
    iconSize: Dp,
    backgroundSize: Dp
) {
    // The clip also crops children, so an iconSize larger than backgroundSize is cut to the circle
    // rather than spilling past it.
    Box(
        modifier = Modifier
            .size(backgroundSize)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes accessibility services treat the glyph as decorative and
        // not announce it.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor
        )
    }
}
