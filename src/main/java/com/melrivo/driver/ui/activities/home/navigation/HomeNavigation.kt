/*
 * Builds the home section's navigation graph: a NavHost that opens on the status screen and maps
 * each route to its screen. Bottom-bar and profile routes carry no arguments, while the payment,
 * trip history, fraud and reservation routes carry query or path arguments whose types and
 * defaults come from the private builders below. Each destination's content reads those arguments
 * back from its own back stack entry through currentArguments, reading trips as parcelables and
 * parsing reservations from JSON with Gson. The caller's view models and preference provider are
 * passed down to the screens, except where a destination gets a MoreViewModel through Hilt.
 */
package com.melrivo.driver.ui.activities.home.navigation

import android.os.Bundle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import com.google.gson.Gson
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.EditProfileScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.help_center.HelpCenterScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices.LegalNoticesScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.payment.PaymentMethodsScreen
import com.melrivo.driver.ui.activities.home.screens.revenue.screen.RevenueHistory
import com.melrivo.driver.ui.activities.home.screens.revenue.screen.RevenueScreen
import com.melrivo.driver.ui.activities.home.screens.trips.FraudScreen
import com.melrivo.driver.ui.activities.home.screens.trips.TripsScreen
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.TripHistoryDetailScreen
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation.MapType
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.ActiveReservationDetailScreen
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.MapViewScreen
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

/**
 * The opt-in is needed for testTagsAsResourceId. The status and perks view models come from the
 * caller rather than from a destination, so the status screen uses whatever instances the caller
 * holds.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun HomeNavigation(
    navController: NavHostController,
    appViewModel: AppViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,

    statusViewModel: StatusViewModel,
    perksViewModel: PerksViewModel
) {
    // Exposes Compose test tags as resource IDs for UI automation tools, and applies to everything
    // under the NavHost.
    val modifier = Modifier.semantics { testTagsAsResourceId = true }
    // Status is the start destination, so it sits at the bottom of the back stack when the graph
    // first opens.
    NavHost(navController = navController, startDestination = BottomBarScreen.Status.route , modifier) {
        composable(route = BottomBarScreen.Status.route) {

            StatusScreen(
                    statusViewModel = statusViewModel,
                    appPreferenceProvider = appPreferenceProvider,
                    perksViewModel = perksViewModel,
                    navController = navController
            )

        }
        // The "tab" argument is optional and falls back to 0 through tabArgument.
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
        // The More entry also owns the MoreViewModel that DeleteConfirmation borrows, so More must
        // still be on the back stack whenever DeleteConfirmation is opened.
        composable(route = BottomBarScreen.More.route) {

           moreContent(
                navController,
                appPreferenceProvider,
                logoutNavigation,
                appViewModel
            )

        }

        // paymentMethodContent compares the previous entry's route with this route to tell whether
        // payment was opened from revenue.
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
                // getBackStackEntry throws IllegalArgumentException when More is not on the back
                // stack. Keying remember on backStackEntry repeats the lookup only when this
                // destination's entry changes.
                navController.getBackStackEntry(BottomBarScreen.More.route)
            }
            // Passing the More entry as the owner means both screens get the same MoreViewModel
            // instance, instead of one scoped to this destination.
            val moreViewModel: MoreViewModel = hiltViewModel(moreBackStackEntry)

            DeleteConfirmationScreen(
                moreViewModel = moreViewModel,
                appPreferenceProvider = appPreferenceProvider,
                navController = navController,
            )
        }

        composable(route = MoreNavigation.Language.route) {

           // LanguageContent returns destination content, which is called here with this
           // destination's scope and back stack entry. The three routes below follow the same
           // pattern.
           LanguageContent(appPreferenceProvider, navController)(this, it)

        }
        composable(route = MoreNavigation.Performance.route) {

           PerformanceContent(navController)(this, it)

        }
        composable(route = MoreNavigation.DriverPerks.route) {

           DriverPerksContent(navController, appPreferenceProvider)(this, it)

        }
        composable(route = MoreNavigation.DriverPerkDetail.route) {

          PerkDetailContent(navController)(this, it)

        }
        // Both arguments are query parameters, so "payment_method" with neither of them still
        // matches this route.
        composable("payment_method?amount={amount}&paymentId={paymentId}", arguments = listOf(navArgument("amount",amountArgument), navArgument("paymentId",paymentIdArgument))) {

            paymentMethodContent(
                navController)

        }
        // Both query arguments are optional. A missing data argument is replaced by an empty
        // Trip.Trips() when the screen is built.
        composable("trip_history_details?data={data}&filterTripId={filterTripId}", arguments = listOf(navArgument("data", tripHistoryDataArgument), navArgument("filterTripId", filterTripIdArgument))) {

            tripHistoryDetailsContent(
                navController, appPreferenceProvider
            )

        }

        // Here the trip is a required path segment, unlike the optional query argument used for
        // trip history.
        composable("fraud_trip_details/{data}", arguments = listOf(navArgument("data", fraudTripDataArgument))) {

           fraudTripDetailsContent(
                appPreferenceProvider, navController)

        }

        // The reservation is passed as JSON text in the path segment and parsed by
        // reservationArgument.
        composable("trip_reservation/{data}",arguments = listOf(navArgument("data", reservationDataArgument))) {

            tripReservationContent(
                 navController, appPreferenceProvider)

        }

        // mapType is optional. A route like "map_view_trip_reservation/{json}" with no mapType
        // resolves to MapType.JOURNEY.name.
        composable("map_view_trip_reservation/{data}?mapType={mapType}",arguments = listOf(navArgument("data", mapReservationDataArgument), navArgument("mapType", mapTypeArgument))) {

            mapViewTripReservationContent(
                 navController, appPreferenceProvider)

        }

    }
}

// Optional "tab" of the trips route: the tab opened first (0 when left off).
private val tabArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
    defaultValue = 0
}
/**
 * amount and filterTripId share the same builder. Both are read with getString, so either may come
 * back null.
 */
private val amountArgument: NavArgumentBuilder.() -> Unit = NullableStringArgument
private val paymentIdArgument: NavArgumentBuilder.() -> Unit = PaymentIdArgument
private val filterTripIdArgument: NavArgumentBuilder.() -> Unit = NullableStringArgument

// A trip passed as JSON (see AssetParamTypeTrip); history details may be opened without one.
private val tripHistoryDataArgument: NavArgumentBuilder.() -> Unit = {
    type = AssetParamTypeTrip()
    nullable = true
    defaultValue = null
}
/**
 * Unlike tripHistoryDataArgument, this one is neither nullable nor defaulted, so the route needs a
 * trip.
 */
private val fraudTripDataArgument: NavArgumentBuilder.() -> Unit = { type = AssetParamTypeTrip() }

// Reservations are passed as JSON text and read back with Gson by their screen.
private val reservationDataArgument: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
/**
 * This uses the same string type as reservationDataArgument, so both reservation screens can parse
 * it with reservationArgument.
 */
private val mapReservationDataArgument: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
/**
 * The default is the enum's name, so it compares directly with the string that
 * mapViewTripReservationContent reads back.
 */
private val mapTypeArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = MapType.JOURNEY.name
}

/**
 * Inside a NavHost destination, the current ViewModelStoreOwner is that destination's
 * NavBackStackEntry, so this returns the entry's arguments. It returns null when the owner is not
 * a back stack entry.
 */
@Composable
private fun NavHostController.currentArguments(): Bundle? =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

@Composable
private fun tripsContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    // getInt already returns 0 for a missing key. The elvis covers a null bundle, so the first tab
    // is 0 in both cases.
    TripsScreen(
        tab = navController.currentArguments()?.getInt("tab") ?: 0,
        appPreferenceProvider = appPreferenceProvider,
        navController = navController
    )
}

/**
 * Like the wrappers that follow, this passes the shared preference provider and controller
 * straight to its screen.
 */
@Composable
private fun revenueHistoryContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    RevenueHistory(appPreferenceProvider = appPreferenceProvider, navController = navController)
}

@Composable
private fun moreContent(
    navController: NavHostController,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
    appViewModel: AppViewModel
) {
    // logoutNavigation and appViewModel reach only this screen among the graph's destinations.
    MoreScreen(
        navController = navController,
        appPreferenceProvider = appPreferenceProvider,
        logoutNavigation = logoutNavigation,
        appViewModel = appViewModel
    )
}

@Composable
private fun revenueContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    RevenueScreen(appPreferenceProvider = appPreferenceProvider, navController = navController)
}

@Composable
private fun editProfileContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    EditProfileScreen(appPreferenceProvider = appPreferenceProvider, navController = navController)
}

@Composable
private fun helpCenterContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    HelpCenterScreen(appPreferenceProvider = appPreferenceProvider, navController = navController)
}

@Composable
private fun legalNoticesContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    LegalNoticesScreen(appPreferenceProvider = appPreferenceProvider, navController = navController)
}

// Opened from revenue (pay the fee) or from more (manage payment methods).
@Composable
private fun paymentMethodContent(navController: NavHostController) {
    // amount and paymentId stay null when the route was opened without them.
    val arguments = navController.currentArguments()
    // hiltViewModel() here is scoped to the payment destination's own entry, so this MoreViewModel
    // is separate from the one the More screen uses.
    PaymentMethodsScreen(
        amount = arguments?.getString("amount"),
        paymentId = arguments?.getString("paymentId"),
        moreViewModel = hiltViewModel(),
        isLastOpenScreenRevenue = navController.previousBackStackEntry?.destination?.route == RevenueItems.Revenue.route,
        navController = navController
    )
}

@Composable
private fun tripHistoryDetailsContent(navController: NavHostController, appPreferenceProvider: AppPreferenceProvider) {
    val arguments = navController.currentArguments()
    // The getParcelable(String) overload is deprecated on newer Android versions, so the warning
    // is suppressed. The result falls back to an empty Trip.Trips() when no trip was passed.
    @Suppress("DEPRECATION")
    TripHistoryDetailScreen(
        tripData = arguments?.getParcelable("data") ?: Trip.Trips(),
        filterTripId = arguments?.getString("filterTripId"),
        appPreferenceProvider = appPreferenceProvider,
        navController = navController
    )
}

@Composable
private fun fraudTripDetailsContent(appPreferenceProvider: AppPreferenceProvider, navController: NavHostController) {
    // FraudScreen takes the parcelable as it is, which is null when the bundle or key is missing.
    @Suppress("DEPRECATION")
    FraudScreen(
        trips = navController.currentArguments()?.getParcelable("data"),
        appPreferenceProvider = appPreferenceProvider,
        navController = navController
    )
}

/**
 * Both reservation screens use this to turn the "data" string into the model with Gson, and they
 * parse it again each time they compose.
 */
@Composable
private fun NavHostController.reservationArgument(): ReservationTripsModel.Trips =
    Gson().fromJson(currentArguments()?.getString("data"), ReservationTripsModel.Trips::class.java)

@Composable
private fun tripReservationContent(navController: NavHostController, appPreferenceProvider: AppPreferenceProvider) {
    ActiveReservationDetailScreen(
        navController = navController,
        trips = navController.reservationArgument(),
        appPreferenceProvider = appPreferenceProvider
    )
}

@Composable
private fun mapViewTripReservationContent(navController: NavHostController, appPreferenceProvider: AppPreferenceProvider) {
    // mapType falls back to JOURNEY here as well, matching the route's default when the bundle is
    // missing.
    MapViewScreen(
        navHostController = navController,
        trips = navController.reservationArgument(),
        preferenceProvider = appPreferenceProvider,
        mapType = navController.currentArguments()?.getString("mapType") ?: MapType.JOURNEY.name
    )
}
