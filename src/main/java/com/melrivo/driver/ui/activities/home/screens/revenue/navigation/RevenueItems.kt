/*
 * Describes a revenue navigation entry by id, route, title string and icon drawable; the sole
 * entry, Revenue, uses id 5 and route "revenue".
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melrivo.driver.R

sealed class RevenueItems(
    val id: Int,
    val route: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    object Revenue : RevenueItems(
        id = 5,
        route = "revenue",
        title = R.string.earnings,
        icon = R.drawable.more_unfocused
    )
}
