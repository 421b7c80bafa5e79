/*
 * Defines the four bottom-bar destinations, each fixing a route string, a title string resource
 * and two drawable resources; in every object the plain and focused icons are the same drawable.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melrivo.driver.R

sealed class BottomBarScreen(
    val route: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val icon_focused: Int,
) {
    object Status : BottomBarScreen(
        route = "status",
        title = R.string.status,
        R.drawable.status_unfocused,
        R.drawable.status_unfocused
    )

    /**
     * The {tab} placeholder in the query part of the route marks a navigation argument named tab.
     */
    object Trips : BottomBarScreen(
        route = "trips?tab={tab}",
        title = R.string.trips,
        R.drawable.trips_unfocused,
        R.drawable.trips_unfocused
    )

    object RevenueHistory : BottomBarScreen(
        route = "history",
        title = R.string.earnings,
        R.drawable.revenue_unfocused,
        R.drawable.revenue_unfocused
    )

    object More : BottomBarScreen(
        route = "more",
        title = R.string.more,
        R.drawable.more_unfocused,
        R.drawable.more_unfocused
    )
}
