/*
 * Holds a composable lambda for use inside a row that draws the direction drawable as a Material
 * Icon with an empty content description.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melrivo.driver.R

private val profileCardDirectionIcon: @Composable RowScope.() -> Unit = {
    Icon(painterResource(id = R.drawable.ic_direction), "")
}
