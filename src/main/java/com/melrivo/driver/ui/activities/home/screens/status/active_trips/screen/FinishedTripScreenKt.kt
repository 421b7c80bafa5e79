package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

@Composable
fun FinishedTripScreen(
    viewModel: ActiveTripViewModel,
    model: TripsViewModel = hiltViewModel(),
    appPreferenceProvider: AppPreferenceProvider,
) {
    val context = LocalContext.current
    val activeTripState = viewModel.activeTrip.value
    val serviceIconState = model.getServiceIcon.value
    val activeTripComputedValues = viewModel.activeTripComputedValues.value

// Side effect to load service icon
    LaunchedEffect(Unit) {
        // Keyed on Unit, the icon loads once when the screen enters composition, not on every
        // recomposition.
        model.loadServiceIcon()
    }
    // Close the screen once the trip is finished
    LaunchedEffect(viewModel.finishScreen.value) {
        // Comparing with true skips both false and null, and keying on the value reruns this check
        // whenever the flag changes.
        if (viewModel.finishScreen.value == true) {
            // The flag is stored before finish() so it is already saved when the activity closes.
            appPreferenceProvider.isTripCancelledOrFinishedRecently = true
            context.findActivity().finish()
        }
    }
    val showLoading by viewModel.showLoading.collectAsState()
    if (showLoading) {
        CircularProgressDialog()
    }
    // Pass serviceIconState to FinishedTripLayout
    FinishedTripLayout(
        activeTripState,
        activeTripComputedValues,
        serviceIconState,
        appPreferenceProvider.currency
    ) { event ->
        handleActionEvents(event, context, viewModel, appPreferenceProvider)
    }
}
