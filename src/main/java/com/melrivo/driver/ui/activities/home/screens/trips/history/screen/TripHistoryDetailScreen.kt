/*
 * Shows one past trip to the driver: a header, then the trip id, date and service, cost totals,
 * the rider's profile or a warning, the route map and help, plus a bottom sheet with the price
 * breakdown. The screen starts from the trip it is given. When filterTripId is set, it reloads
 * history and swaps in the matching entry once the list arrives. Rating the rider hands a review
 * to TripsViewModel, and the screen leaves as soon as submitReview reports success or failure. The
 * sheet opens from the cost view and closes from its own click, each through a coroutine because
 * show and hide suspend.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.history.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.maps.MapView
import com.melrivo.driver.R
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.TripDetailsSheet
import com.melrivo.driver.ui.activities.commonui.WarningMessage
import com.melrivo.driver.ui.activities.commonui.rememberMapViewWithLifeCycle
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.HelpView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripDateAndTimeView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripIdView
import com.melrivo.driver.ui.activities.home.screens.trips.commonui.TripTotalCostView
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui.ErrorUi
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui.LoadingUi
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui.RiderProfileView
import com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui.RouteView
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.extensions.boostCost
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driveranalytics.data.TripsHistoryEventType
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * tripData is only the starting value. A non-empty filterTripId makes the screen reload history
 * and look that id up, and any later match replaces what is shown.
 */
@Composable
fun TripHistoryDetailScreen(
    tripData: Trip.Trips,
    filterTripId: String?,
    appPreferenceProvider: AppPreferenceProvider,
    tripsViewModel: TripsViewModel = hiltViewModel(),
    navController: NavController,

    ) {
    // Kept as the State object rather than delegated, because its value is read in two places: as
    // the key of the lookup effect and in the loading, content and error choice below.
    val tripDetails =
        tripsViewModel.historyResponse.collectAsState()
    // The initial ApiState.Empty falls in the effect's do-nothing branch, so the screen does not
    // leave before a review result exists.
    val submitReview by
        tripsViewModel.submitReview.collectAsState(initial = ApiState.Empty)

    // Held in remembered state so the lookup effect can replace it and trigger recomposition.
    // Because remember has no key, a new tripData argument on recomposition does not reset it.
    var trip by remember {
        mutableStateOf(tripData)
    }
    val currencyLabel = trip.currencyLabel
    // Passes the label's English, French and Arabic variants, with "DA" as the fourth argument. If
    // currencyLabel is null, all three variants are passed as null.
    val localeCurrency =
        getStringAccordingToLocale(
            currencyLabel?.en,
            currencyLabel?.fr,
            currencyLabel?.ar,
            "DA"
        )

    // Created whenever the screen is composed and handed to RouteView, even when the trip has no
    // pickup or destination.
    val view: MapView = rememberMapViewWithLifeCycle()
    val coroutineScope = rememberCoroutineScope()

    // The Unit key runs this once per entry into composition. History is reloaded only when there
    // is an id to look up, but service icons are always loaded, because the date view reads them
    // from getServiceIcon.
    LaunchedEffect(key1 = Unit) {
        if (!filterTripId.isNullOrEmpty()) {
            tripsViewModel.loadHistory()
        }
        tripsViewModel.loadServiceIcon()
    }
    // Re-runs whenever the review result changes. Success and Failure both leave the screen, and
    // any other state keeps the driver here.
    LaunchedEffect(key1 = submitReview){
        when(submitReview){
            is ApiState.Success -> {
                navController.navigateUp()
            }
            is ApiState.Failure -> {
                navController.navigateUp()
            }
            else -> {} // Do nothing.
        }
    }

    // Keyed on the response value, so every new history result repeats the lookup. The lookup
    // needs both a non-empty list and a filter id. When no entry matches, an empty Trips()
    // replaces the trip, so tripData is no longer shown.
    LaunchedEffect(key1 = tripDetails.value) {
        val tripList = tripDetails.value.data
        if (tripList.isNotEmpty() && !filterTripId.isNullOrEmpty()) {
            trip = tripList.find { it.id == filterTripId } ?: Trip.Trips()
        }
    }

    // Passed to TripIdView so the trip id can be copied.
    val manager = LocalClipboardManager.current

    // Starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
    val bottomState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The tip is cut with toInt instead of rounded, so 4.9 gives 4. Shares, reduction and tip fall
    // back to zero when missing, and the discount percent falls back to 0.0f. Fees, benefit,
    // received and discount are passed as null when their source is null.
    setLocaleDirection {
        // Sheet amounts are rounded to whole units before the currency label is added. The loss
        // shows only its size, so melrivoOriginalBenefit -7.4 gives 7 followed by the label. The
        // discount percent is scaled by 100, so 0.15 becomes 15.0.
        ModalBottomSheetLayout(
            sheetContent = {
                TripDetailsSheet(
                    totalAmount = "${trip.boostCost.roundToInt()} $localeCurrency",
                    melrivoFees = trip.melrivoOriginalBenefit?.let { "${abs(it.roundToInt())} $localeCurrency" },
                    taxes = trip.driverShares?.driverTaxesListVisible,
                    benefit = trip.driverShares?.benefitNet?.let { "${it.roundToInt()} $localeCurrency" },
                    received = trip.riderPay?.let { "${it.roundToInt()} $localeCurrency" },
                    discount = trip.discountRatio?.amount?.roundToInt(),
                    discountPercent = if (trip.discountRatio?.percent != null) (trip.discountRatio?.percent!! * 100) else 0.0f,
                    driver2yassir = trip.driverShares?.driver2yassir ?: 0.0,
                    melrivo2driver = trip.driverShares?.melrivo2driver ?: 0.0,
                    currencyValue = localeCurrency,
                    reduction = trip.dataSaveAllChangesOnTripPricing?.discountValues?.reductionDiscountedAmount?: 0.0,
                    tip = trip.tip?.originalValue?.toInt() ?: 0,
                    tipTaxDetails = trip.tip?.tax?.details ,
                    boost = trip.boost,
                    onClick = { coroutineScope.launch { bottomState.hide() } },
                )
            },
            sheetState = bottomState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        ) {
            // Fills the screen on the light gray background, with content stacked from the top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(lightGrayColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null tripUid leaves the title ending in a bare "#". The trailing lambda
                // handles back navigation.
                Header(
                    title = "${stringResource(id = R.string.trip)} #${trip.tripUid ?: ""}",
                ) {
                    navController.navigateUp()
                }

                // isLoading is checked first, so even a trip that is already known is hidden
                // behind LoadingUi while history loads. After that, any trip with a non-empty id
                // is shown, and everything else gets ErrorUi with the response's error.
                tripDetails.value.apply {
                    when {
                        isLoading -> LoadingUi()
                        (trip.id.isNullOrEmpty().not()) -> {
                            // Only this inner column scrolls, so the header stays fixed above it.
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // tripUid is converted to text, and an empty string is used when
                                // it is null.
                                TripIdView(tripId = trip.tripUid?.toString() ?: "", manager)

                                // The icon list comes from the current value of getServiceIcon,
                                // which the first effect loads, and the language comes from
                                // preferences.
                                TripDateAndTimeView(
                                    trip.requestedAt,
                                    trip.details?.service,
                                    (tripsViewModel.getServiceIcon.value as TripsContract.ServiceIconState).data?.servicesIcons,
                                    appPreferenceProvider.languageCode
                                )

                                // Whether the tip and boost sections appear is decided by the view
                                // model for this trip. Tapping cost details opens the sheet and
                                // sends an analytics event with the driver id and the id the view
                                // passes back. The fraud alert opens the help center route.
                                TripTotalCostView(
                                    trip.boostCost,
                                    trip.id?:"",
                                    tipValue = trip.tip?.originalValue,
                                    boostValue = trip.boost?.value,
                                    trip.isFraudTrip(),
                                    ePay = trip.epay,
                                    localeCurrency = localeCurrency,
                                    tripsViewModel.canShowTipSection(trip),
                                    tripsViewModel.canShowBoostSection(trip),
                                    onCostDetailsClick = {
                                        coroutineScope.launch { bottomState.show() }
                                        sendDriverAnalyticsEvent(
                                            event = TripsHistoryEventType.TRIP_HISTORY_PRICE_DETAIL.name,
                                            properties = mapOf("driverid" to appPreferenceProvider.userId,
                                            "tripid" to it
                                        ))
                                    },
                                    onFraudAlertClick = {
                                        navController.navigate(route = MoreNavigation.HelpCenter.route)
                                    }
                                )

                                // A separate scope handed to RiderProfileView, remembered inside
                                // this branch so it exists only while trip content is shown.
                                val riderScope = rememberCoroutineScope()

                                // A trip without a rider profile shows the booking-history warning
                                // in place of the rating view.
                                trip.riderProfile?.let {
                                    // The lambda's trip parameter shadows the outer one. The
                                    // rating is cut to an Int, the comment is always empty, and a
                                    // missing id becomes "". Submitting sets submitReview, whose
                                    // result makes the screen navigate up.
                                    RiderProfileView(it, trip, riderScope) { trip, rating ->
                                        tripsViewModel.setReviewDetails(
                                            SubmitReviewModel.SendReviewDetails(
                                                tripId = trip.id?:"",
                                                review = SubmitReviewModel(
                                                    review = SubmitReviewModel.Review(
                                                        rating = rating.toInt(),
                                                        comment = ""
                                                    )
                                                )
                                            )
                                        )
                                    }
                                } ?: WarningMessage(
                                    description = stringResource(id = R.string.booking_history_notification)
                                )

                                //Map view
                                trip.pickup?.let { pickup ->
                                    trip.destination?.let { destination ->
                                        RouteView(
                                            view,
                                            pickup,
                                            destination,
                                            trip.polyline
                                        )
                                    }
                                }

                                //Help view
                                HelpView(navController)
                            }
                        }
                        else -> ErrorUi(error)
                    }
                }
            }
        }
    }
}
