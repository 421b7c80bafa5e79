/*
 * Defines a reusable composable lambda drawing the back arrow drawable as a white 24 dp icon.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * A value of composable function type, so it can be passed straight into a composable slot
 * parameter.
 */
internal val revenueArrowIcon: (@Composable () -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.back_arrow),
        contentDescription = "Arrow Icons",
        modifier = Modifier.size(24.dp),
        tint = whiteColor
    )
}
