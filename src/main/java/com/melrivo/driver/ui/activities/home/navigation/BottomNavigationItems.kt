/*
 * Draws a bottom navigation bar with four fixed tabs and moves the NavHostController between their
 * routes. BottomBar watches the back stack, and it shows the bar only while the current
 * destination is one of those tabs. It creates one BottomNavItem per tab, and each item decides on
 * its own whether it is selected and how to navigate when tapped. The bar reports its measured
 * height and width to the caller after layout, and it reports tab taps through a separate
 * callback.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.setLocaleDirection

/**
 * Renders nothing at all when the current route is not a tab route, so bottomBarDimensions is only
 * called while the bar is visible.
 */
@Composable
fun BottomBar(
    navController: NavHostController,
    onBottomNavItemClick: (BottomBarScreen) -> Unit = {},
    bottomBarDimensions: (Dp, Dp) -> Unit
) {
    // List order sets the order of the items inside the Row.
    val screens = listOf(
        BottomBarScreen.Status,
        BottomBarScreen.Trips,
        BottomBarScreen.RevenueHistory,
        BottomBarScreen.More,
    )
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // Needs an exact route match, so any destination pushed on top of a tab hides the bar; a null
    // entry or destination yields false.
    val bottomBarDestination = screens.any { it.route == currentDestination?.route }
    val density = LocalDensity.current

    if (bottomBarDestination) {
        setLocaleDirection {
            // The clickable with no indication and an empty onClick consumes taps on the bar's
            // gaps and divider, without showing a ripple.
            Column(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
            ) {
                Divider(thickness = 2.dp, color = backgroundColor)

                Row(
                    modifier = Modifier
                        .background(whiteColor)
                        .padding(horizontal = 0.dp, vertical = 10.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            // Get height and width in pixels
                            val heightInPx = coordinates.size.height
                            val widthInPx = coordinates.size.width

                            // Convert height and width to dp
                            val heightInDp = with(density) { heightInPx.toDp() }
                            val widthInDp = with(density) { widthInPx.toDp() }

                            bottomBarDimensions(heightInDp, widthInDp)
                        },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    screens.forEach {
                        BottomNavItem(
                            screen = it,
                            currentDestination = currentDestination,
                            navController = navController,
                            onItemClick = onBottomNavItemClick
                        )
                    }
                }
            }
        }
    }

}

@Composable
fun BottomNavItem(
    screen: BottomBarScreen,
    currentDestination: NavDestination?,
    navController: NavHostController,
    onItemClick: (BottomBarScreen) -> Unit = {}
) {
    // Checks the whole hierarchy, so a destination nested inside a graph whose route equals this
    // tab's route still marks the tab as selected.
    val selected =
        currentDestination?.hierarchy?.any { (it.route == screen.route) } == true

    val color = when {
        selected -> newBrandPurple600
        else -> newGrey600
    }

    // Read during composition and compared on click, so tapping the tab that is already on top
    // does nothing.
    val currentRoute = navController.currentBackStackEntry?.destination?.route
    Box(
        modifier = Modifier
            .height(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (currentRoute != screen.route) {
                        navController.navigate(screen.route) {
                            // Status pops to id 0, while the other tabs pop back to the graph's
                            // start destination; neither pop is inclusive, so repeated tab
                            // switches do not pile up entries.
                            if (screen.route == BottomBarScreen.Status.route) {
                                popUpTo(0)
                            } else {
                                popUpTo(navController.graph.findStartDestination().id)
                            }
                        }
                        // Fires only after a navigate call, never for a tap on the current tab.
                        onItemClick(screen)
                    }
                }
            )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Always uses the focused icon; only the tint distinguishes a selected tab from an
            // unselected one.
            Icon(
                painterResource(screen.icon_focused),
                modifier = Modifier.size(24.dp),
                contentDescription = "icon",
                tint = color,
            )
            // The title uses the same selection color as the icon, so the two always match.
            BasicText(
                text = stringResource(id = screen.title),
                params = DefaultTextParams.toH4MobileTypo().copy(color = color)
            )
        }
    }
}
