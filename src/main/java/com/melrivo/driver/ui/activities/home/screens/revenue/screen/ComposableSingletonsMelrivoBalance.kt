/*
 * Defines a reusable composable lambda that draws one white vector icon from a drawable resource
 * at a fixed small size.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Padding comes before size, so the 12 dp icon sits inside a 20 dp box, with 4 dp on each side.
 */
internal val melrivoBalanceIcon: (@Composable ()-> Unit) = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_icon_2),
        contentDescription = "",
        modifier = Modifier
            .padding(4.dp)
            .size(12.dp),
        tint = whiteColor
    )
}
