package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.newGrey800

// Right-pointing chevron icon tinted grey
internal val chevronRightIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_chevron_right),
        contentDescription = "",
        tint = newGrey800
    )
}
