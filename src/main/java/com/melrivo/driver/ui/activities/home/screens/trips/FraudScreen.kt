/*
 * Shows a trip flagged as fraud: a warning that links to the help center, the payment method and
 * net driver share, the passenger name, and a finish button. FraudScreen reads the currency label
 * from preferences and asks the view model to load the fraud trip list once. It also supplies the
 * finish action, while FraudScreenLayout only draws the screen. Finishing acknowledges the shown
 * trip and navigates up. It then opens the first trip still not acknowledged, passed as JSON in
 * the route, or navigates up again if there is none.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.gson.Gson
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.FinishedTripHeaderWithImage
import com.melrivo.driver.ui.activities.commonui.FinishedTripPassengerDetails
import com.melrivo.driver.ui.activities.commonui.FinishedTripPaymentMethods
import com.melrivo.driver.ui.activities.commonui.WarningMessage
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.getPaymentMethod
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

import kotlinx.coroutines.launch

@Preview
@Composable
fun FraudScreenPreview() {
    // With a null trip, the preview shows an empty passenger name and an amount of "0 DA".
    FraudScreenLayout(trips = null, localeCurrency = "DA", navController = rememberNavController(), onClick = {})
}


@Composable
fun FraudScreen(
    trips: Trip.Trips?,
    model: TripsViewModel = hiltViewModel(),
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavController
) {


    val coroutineScope = rememberCoroutineScope()

    val localeCurrency = getStringAccordingToLocale(
        appPreferenceProvider.currency?.en,
        appPreferenceProvider.currency?.fr,
        appPreferenceProvider.currency?.ar,
        "DA"
    )

    // Keyed on Unit, so the load runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit)  {
        model.loadFraudTripHistory()

    }


    FraudScreenLayout(
        trips = trips,
        localeCurrency = localeCurrency,
        navController = navController,
        onClick = {
            // Acknowledge this trip, then show the next unacknowledged fraud trip if there is one
            coroutineScope.launch {
                // A missing trip sends an empty id to the acknowledgement call.
                val tripId = trips?.id ?: ""
                model.ackFraudTrip(tripId)
                navController.navigateUp()

                // The list is read only after ackFraudTrip returns, so the next trip is chosen
                // from whatever the view model holds at that moment.
                val allData = model.fraudTripList.value

                // Only entries whose isFraudAck is exactly false count; null entries are skipped.
                // For example, in [true, null, false] the third trip is picked. This check also
                // guards the first call below, which would throw if nothing matched.
                if (allData.any { it.isFraudAck == false }) {
                    val gson = Gson()
                    val nextTrip = allData.first { it.isFraudAck == false }
                    // Encoding lets the JSON, with its braces, quotes and slashes, travel as a
                    // single route argument.
                    val json = Uri.encode(gson.toJson(nextTrip))
                    navController.navigate("fraud_trip_details/${json}")
                } else {
                    navController.navigateUp()
                }
            }
        }
    )


}


@Composable
fun FraudScreenLayout(
    trips: Trip.Trips?,
    localeCurrency: String,
    navController: NavController,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FinishedTripHeaderWithImage(R.string.fraud_error)
        // The warning's contact-support action leads to the help center route.
        FraudAlertContainer(onClick = {
            navController.navigate(MoreNavigation.HelpCenter.route)
        })
        // The net share is converted with toInt, so it shows as a whole number followed by the
        // currency label. A missing trip or share shows 0.
        FinishedTripPaymentMethods(
            getPaymentMethod(trips?.epay?.method),
            "${(trips?.driverShares?.benefitNet?.toInt() ?: 0)} $localeCurrency"
        )
        FinishedTripPassengerDetails(
            stringResource(R.string.passenger),
            trips?.riderProfile?.fullName ?: ""
        )
        // A 4dp grey band separates the details from the finish button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(lightGrayColor)
        )
        // The layout does no acknowledging itself; the button only calls the callback it was
        // given.
        CommonButton(
            modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 20.dp),
            text = stringResource(R.string.finish),
            onClick = onClick
        )
    }
}

/**
 * Wraps WarningMessage with alert, fraud-message and contact-support texts and passes the click
 * straight through.
 */
@Composable
fun FraudAlertContainer(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WarningMessage(
            stringResource(R.string.alert),
            stringResource(R.string.fraud_message),
            stringResource(R.string.contact_support),
            onClick
        )
    }
}
