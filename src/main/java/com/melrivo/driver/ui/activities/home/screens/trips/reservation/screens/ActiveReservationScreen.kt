/*
 * Shows the detail view of one active reserved trip and a price-detail bottom sheet for it. The
 * public composable asks the view model for service icons and resolves a localized currency label.
 * It then hands the trip, the icons and that label to a private content composable. The content
 * reports back through a single Boolean callback, which the caller turns into showing or hiding
 * the sheet. Showing the sheet also sends an analytics event. A preview renders the content with a
 * trip built almost entirely from nulls.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.ServicesIconsItem
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.TripDetailsSheet
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.HelpView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripDateAndTimeView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripIdView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripTotalCostView
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.ui.RiderInfoCard
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.TripsHistoryEventType
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActiveReservationDetailScreen(
    navController: NavController,
    trips: ReservationTripsModel.Trips,
    context: Context = LocalContext.current,
    appPreferenceProvider: AppPreferenceProvider,
    model: TripsViewModel = hiltViewModel()
) {

    // The sheet's show and hide calls are suspend functions, so they must run in a scope tied to
    // this composition; that scope is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Passes the three translations of the trip's currency label plus a fixed fallback string;
    // when currencyLabel itself is null, all three arguments are null.
    val currencyLabelValue = getStringAccordingToLocale(
        trips.currencyLabel?.en,
        trips.currencyLabel?.fr,
        trips.currencyLabel?.ar,
        "DA"
    )
    // Keyed on Unit, so the icon load runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        model.loadServiceIcon()
    }

    // The sheet starts hidden, and skipping the half-expanded state makes show() open it straight
    // to full height.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The icons list can be null here, for example before data is present, so the content must
    // render without icons.
    val serviceIconCollected = model.getServiceIcon.value as TripsContract.ServiceIconState
    ActiveReservationContent(
        bottomSheetState,
        trips,
        currencyLabelValue,
        navController,
        context,
        serviceIconCollected.data?.servicesIcons,
        appPreferenceProvider
    ) { action ->
        // true opens the price detail sheet and logs it, false closes it
        coroutineScope.launch {
            // Closing does not log anything; only opening is tracked.
            if (!action) {
                bottomSheetState.hide()
            } else {
                bottomSheetState.show()
                // The event is sent after show() returns, and show() suspends until the sheet
                // animation ends, so a cancelled show never logs.
                sendDriverAnalyticsEvent(
                    TripsHistoryEventType.BOOKED_TRIP_HISTORY_PRICE_DETAIL.name,
                    mapOf(
                        Pair("driverid", appPreferenceProvider.userId),
                        Pair("tripid", trips.id.toString())
                    )
                )
            }
        }
    }
}

/**
 * Renders everything from the trip passed in and never changes the sheet state itself; every open
 * or close request goes through onBottomSheetAction.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun ActiveReservationContent(
    bottomSheetState: ModalBottomSheetState,
    trips: ReservationTripsModel.Trips,
    currencyLabel: String,
    controller: NavController,
    context: Context,
    servicesIcons: List<ServicesIconsItem?>?,
    appPreferenceProvider: AppPreferenceProvider,
    onBottomSheetAction: (Boolean) -> Unit
) {
    // Only the top corners are rounded, so the sheet sits flush against the bottom of the screen.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    // The sheet values are built from the trip on each composition. The rider charge is rounded
    // and then made positive, so a benefit of -152.6 shows as "153" plus the label. The promotion
    // percent is scaled by 100, so 0.15 becomes 15.0, and a missing ratio gives 0. Missing debt
    // and credit amounts become 0.0. The sheet's close callback sends false.
    ModalBottomSheetLayout(
        sheetContent = {
            val baseCost = "${trips.baseCost ?: "0"} $currencyLabel"
            val riderCharge = trips.melrivoOriginalBenefit?.let {
                "${abs(it.roundToInt())} $currencyLabel"
            }
            val taxList = trips.driverShares?.driverTaxesListVisible
            val salaryRemain = trips.driverShares?.benefitNet?.let { "${it.roundToInt()} $currencyLabel" }
            val estimatedCost = trips.estimatedCost?.let { "$it $currencyLabel" }
            val promotionPrice = trips.discount_ratio?.amount?.roundToInt()
            val promotionSalary = (trips.discount_ratio?.percent ?: 0f) * 100
            val debtAmount = trips.driverShares?.driver2yassir ?: 0.0
            val creditAmount = trips.driverShares?.melrivo2driver ?: 0.0

            TripDetailsSheet(
                baseCost,
                riderCharge,
                taxList,
                salaryRemain,
                estimatedCost,
                promotionPrice,
                promotionSalary,
                debtAmount,
                creditAmount,
                currencyLabel,
                null,
                0,
                null,
                null,
                { onBottomSheetAction(false) }
            )
        },
        sheetState = bottomSheetState,
        sheetShape = shape,
        content = {
            val clipboardManager = LocalClipboardManager.current
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 10.dp)
                    .background(lightGrayColor)
                    .testTag("col_activeReservationsInfo_details_activeReservationScreen"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Back in the header just pops the navigation stack; the sheet state is not
                // touched.
                Header(
                    title = stringResource(R.string.details),
                    onClick = { controller.popBackStack() }
                )

                // The rows appear in this order: trip id, date and service, rider, total cost,
                // help.
                LazyColumn {
                    // A missing tripUid is shown as an empty string rather than skipping the row.
                    item { TripIdView(trips.tripUid ?: "", clipboardManager, context) }

                    item {
                        // filterNotNull drops null entries from the icon list, while a null list
                        // stays null.
                        TripDateAndTimeView(
                            tripDate = trips.bookedFor,
                            service = trips.details?.service,
                            servicesIcons = servicesIcons?.filterNotNull(),
                            languageCode = appPreferenceProvider.languageCode
                        )
                    }

                    // The rider card gets the navigation controller, so it can navigate away from
                    // this screen.
                    item { RiderInfoCard(trips, appPreferenceProvider, controller) }
                    item {
                        // Arguments are positional. The original estimated cost falls back to 0f,
                        // and a missing id falls back to an empty string.
                        TripTotalCostView(
                            trips.originalEstimatedCost ?: 0f,
                            trips.id ?: "",
                            0f,
                            0f,
                            false,
                            trips.epay,
                            currencyLabel,
                            false,
                            false,
                            {
                                // The first callback from the cost view is the only place in the
                                // content that opens the price sheet.
                                onBottomSheetAction(true)
                            },
                            {}
                        )
                    }
                    item { HelpView(controller) }
                }

            }
        }
    )

}

@OptIn(ExperimentalMaterialApi::class)
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ActiveReservationContentPreview() {
    // Like the real screen, the preview starts hidden and skips the half-expanded state.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val context = LocalContext.current
    // The preview builds a real preferences provider from the preview context.
    val provider = AppPreferenceProviderImpl(context)
    // The trip is constructed positionally with nearly every field null, an empty list and a
    // one-element list. The sheet callback is a no-op, so tapping the cost view does nothing here.
    ActiveReservationContent(
        bottomSheetState, ReservationTripsModel.Trips(
            null, null, emptyList(),
            listOf("DERF334D"), null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null
        ), "bibendum",
        rememberNavController(),
        context, emptyList(), provider
    ) {}
}
