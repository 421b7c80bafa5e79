package com.melrivo.driver.ui.activities.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices.DeleteConfirmationScreen
import com.melrivo.driver.ui.activities.home.screens.revenue.navigation.RevenueItems
import com.melrivo.driver.ui.activities.home.screens.status.StatusScreen
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

@Composable
fun HomeNavigation(
    navController: NavHostController,
    appViewModel: AppViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,

    statusViewModel: StatusViewModel,
    perksViewModel: PerksViewModel
) {
    // Exposes Compose test tags as resource ids for UI Automator, and covers every destination
    // because it is set on the NavHost.
    val modifier = Modifier.semantics { testTagsAsResourceId = true }
    // Status is the first screen after launch, so its route must stay registered below.
    NavHost(navController = navController, startDestination = BottomBarScreen.Status.route , modifier) {
        composable(route = BottomBarScreen.Status.route) {

            StatusScreen(
                    status= statusViewModel,
                    preferenceProvider = appPreferenceProvider,
                    perksViewModel = perksViewModel,
                    navController = navController
            )

        }
        // The name "tab" must match a placeholder in the Trips route, or the value is never parsed
        // from the route.
        composable(route = BottomBarScreen.Trips.route, arguments = listOf(
            navArgument("tab", tabArgument)
        )) {

            tripsContent(
                appPreferenceProvider,
                navController
            )

        }
        composable(route = BottomBarScreen.RevenueHistory.route) {

            revenueHistoryContent(
                appPreferenceProvider,
                navController
            )

        }
        composable(route = BottomBarScreen.More.route) {

           moreContent(
                navController,
                appPreferenceProvider,
                logoutNavigation,
                appViewModel
            )

        }

        composable(route = RevenueItems.Revenue.route) {

            revenueContent(
                appPreferenceProvider,
                navController
            )

        }

        composable(route = MoreNavigation.EditProfile.route) {

            editProfileContent(

                appPreferenceProvider,
                navController
            )

        }


        composable(route = MoreNavigation.HelpCenter.route) {

          helpCenterContent(
                appPreferenceProvider,
                navController
            )

        }

        composable(route = MoreNavigation.LegalNotices.route) {

         legalNoticesContent(
                appPreferenceProvider,
                navController
            )

        }

        composable(route = MoreNavigation.DeleteConfirmation.route) { backStackEntry ->
            // Shares the MoreViewModel scoped to the More screen's back stack entry
            val moreBackStackEntry = remember(backStackEntry) {
                // getBackStackEntry throws IllegalArgumentException when the More route is not on
                // the back stack, so this screen must only be reached by navigating from More.
                navController.getBackStackEntry(BottomBarScreen.More.route)
            }
            val moreViewModel: MoreViewModel = hiltViewModel(moreBackStackEntry)

            DeleteConfirmationScreen(
                viewModel = moreViewModel,
                preferenceProvider = appPreferenceProvider,
                navController = navController,
            )
        }

        composable(route = MoreNavigation.Language.route) {

           languageContent(
                appPreferenceProvider,
                navController
            )

        }
        composable(route = MoreNavigation.Performance.route) {

           performanceContent(
                navController
            )

        }
        composable(route = MoreNavigation.DriverPerks.route) {

           driverPerksContent(navController, appPreferenceProvider)

        }
        composable(route = MoreNavigation.DriverPerkDetail.route) {

          driverPerkDetailContent(navController)

        }
        // Query parameters may be omitted when navigating, so amount and paymentId then fall back
        // to what their argument definitions allow.
        composable("payment_method?amount={amount}&paymentId={paymentId}", arguments = listOf(navArgument("amount",amountArgument), navArgument("paymentId",paymentIdArgument))) {

            paymentMethodContent(
                navController)

        }
        // Both query parameters may be left off, so the screen must handle missing data and
        // filterTripId.
        composable("trip_history_details?data={data}&filterTripId={filterTripId}", arguments = listOf(navArgument("data", tripHistoryDataArgument), navArgument("filterTripId", filterTripIdArgument))) {

            tripHistoryDetailsContent(
                navController, appPreferenceProvider
            )

        }

        // {data} is a path segment, so a route without it does not match this destination.
        composable("fraud_trip_details/{data}", arguments = listOf(navArgument("data", fraudTripDataArgument))) {

           fraudTripDetailsContent(
                appPreferenceProvider, navController)

        }

        composable("trip_reservation/{data}",arguments = listOf(navArgument("data", reservationDataArgument))) {

            tripReservationContent(
                 navController, appPreferenceProvider)

        }

        // data is required in the path while mapType, as a query parameter, may be left off.
        composable("map_view_trip_reservation/{data}?mapType={mapType}",arguments = listOf(navArgument("data", mapReservationDataArgument), navArgument("mapType", mapTypeArgument))) {

            mapViewTripReservationContent(
                 navController, appPreferenceProvider)

        }

    }
}
