/*
 * Draws a tinted drawable centered in a filled circle, used by both toggle states.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun SwitchIcon(
    @DrawableRes iconResId: Int,
    iconColor: Color,
    backgroundColor: Color,
    iconSize: Dp,
    backgroundSize: Dp,
) {
    // The clip and the background share CircleShape, so the square box of backgroundSize shows
    // only as a circle of that diameter.
    val boxModifier =
        Modifier
            .size(backgroundSize)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor,
        )
    }
}
