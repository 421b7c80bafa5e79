/*
 * Builds the navigation graph for the active-trip section and picks its start screen from the view
 * model's current trip state. It then registers three destinations on the given controller: the
 * active trip, the finished trip and the trip-history detail. All of them share the same view
 * model, preference provider and controller. The cast on activeTrip assumes the state is
 * StatusContract.ActiveTripState; any other state type throws ClassCastException.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.home.navigation.AssetParamTypeTrip
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.ActiveTripScreen
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.FinishedTripScreen
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.TripHistoryDetailScreen
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

@Composable
fun ActiveTripNavigation(
    navHostController: NavHostController,
    viewModel: ActiveTripViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    sharedModuleViewModel: SharedModuleViewModel,
) {
    //check progressStatus to determine which screen to show first
    val data = (viewModel.activeTrip.value as StatusContract.ActiveTripState).data

    // Null when data or its trip is null, which falls to the else branch below.
    val progressStatus =
        data?.trip?.progressStatus

    // Only the exact status "TRIP_FINISHED_DRIVER_UNRATED" starts on the finished screen; null or
    // any other value, e.g. "TRIP_STARTED", starts on active trips.
    NavHost(
        navController = navHostController,
        startDestination = when (progressStatus) {
            "TRIP_FINISHED_DRIVER_UNRATED" -> ActiveTripsItems.FinishedTrip.route
            else -> ActiveTripsItems.ActiveTrips.route
        },
    )
    {
        composable(route = ActiveTripsItems.ActiveTrips.route) {
            ActiveTripScreen(
                viewModel,
                navHostController,
                appPreferenceProvider,
                sharedViewModel = sharedModuleViewModel,
            )
            // The enabled handler consumes the system back press and only logs it, so back cannot
            // leave this screen.
            BackHandler(true) { logd("ActiveTripNavigation","Back Button: Do Nothing") }
        }

        composable(route = ActiveTripsItems.FinishedTrip.route) {
            FinishedTripScreen(
                viewModel, appPreferenceProvider = appPreferenceProvider
            )
            // Back is swallowed here in the same way as on the active trip screen.
            BackHandler(true) { logd("ActiveTripNavigation","Back Button: Do Nothing") }
        }

        // Both query arguments are optional and default to null; "data" is decoded by
        // AssetParamTypeTrip and "filterTripId" is read as plain text.
        composable(route = "trip_history_details?data={data}&filterTripId={filterTripId}", arguments = listOf(
            navArgument("data") {
                nullable = true
                defaultValue = null
                type = AssetParamTypeTrip()
            },
            navArgument("filterTripId") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            }
        )) {
            val trip = it.arguments?.getParcelable<Trip.Trips>("data")
            val filterTripId = it.arguments?.getString("filterTripId")
            // The detail screen appears only with a trip or a non-empty filter id; otherwise this
            // destination draws nothing. With only an id, an empty Trip.Trips() is passed.
            if (trip != null || filterTripId.isNullOrEmpty().not()) {
                TripHistoryDetailScreen(
                    tripData = trip ?: Trip.Trips(),
                    filterTripId = filterTripId,
                    appPreferenceProvider = appPreferenceProvider,
                    navController = navHostController
                )
            }
        }
    }
}
