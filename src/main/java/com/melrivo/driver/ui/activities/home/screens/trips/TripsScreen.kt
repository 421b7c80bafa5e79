/*
 * Renders the driver's trips screen as two swipeable pages, bookings and history, each with its
 * own pull-to-refresh state. TripsScreen reads the view model's state flows and passes plain
 * values down to TripsLayout, which never touches the view model. User actions and load requests
 * travel back up as TripsScreenActionEvent values through one onAction callback, and
 * handleActionEvents turns each one into a view model call, a navigation or an analytics event.
 * Each page asks for a load when it enters composition with an empty list, and the row composables
 * map a trip model onto FinishedTripRowProperties.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.gson.Gson
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.enums.DateFormats.Companion.formatWithZone
import com.melrivo.driver.data.enums.DateFormats.Companion.parse
import com.melrivo.driver.data.enums.TripsScreenActionEvent
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleTripProvider
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.commonui.EmptyUi
import com.melrivo.driver.ui.activities.commonui.FinishedTripRow
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.commonui.model.FinishedTripRowProperties
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.theme.iconColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.TripsViewModel
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.extensions.tipBoostCost
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.TripsHistoryEventType
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.roundToInt

/**
 * Wires the view model state to the stateless layout. tab picks the starting page and is clamped
 * in TripsLayout, and model defaults to a Hilt-provided instance.
 */
@Composable
fun TripsScreen(
    tab: Int = 0,
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavHostController,
    model: TripsViewModel = hiltViewModel()
) {
    // Each collectAsState subscription recomposes this function when its flow emits, and the new
    // values are handed down unchanged.
    val isHistoryRefresh = model.isHistoryRefreshing.collectAsState()
    val isReservationsRefresh = model.isReservationsRefreshing.collectAsState()

    //HISTORY RESPONSE
    val historyResponse = model.historyResponse.collectAsState().value

    //RESERVATIONS RESPONSE
    val reservationResponse = model.reservationResponse.collectAsState().value

    // The lambda closes over the preference provider, nav controller and view model, so
    // TripsLayout and its children never hold them; that is what lets the preview drive
    // TripsLayout with a no-op callback.
    TripsLayout(
        tab = tab,
        isHistoryRefresh = isHistoryRefresh.value,
        isReservationsRefresh = isReservationsRefresh.value,
        historyResponse = historyResponse,
        reservationResponse = reservationResponse,
        onAction = { handleActionEvents(it, appPreferenceProvider , navController , model) }
    )
}


@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun TripsLayout(
    tab: Int,
    isHistoryRefresh: Boolean,
    isReservationsRefresh: Boolean,
    historyResponse: TripsContract.HistoryTripState,
    reservationResponse: TripsContract.ReservationTripState,
    onAction: (TripsScreenActionEvent) -> Unit
) {
    // Page order follows this list: index 0 is bookings and index 1 is history. PagerTabs relies
    // on this order when it decides which click callback to fire.
    val tabList = listOf(stringResource(id = R.string.bookings), stringResource(id = R.string.history))
    // An out-of-range tab falls back to the first page. With two titles, tab = 5 or tab = -1 gives
    // initialPage 0, while tab = 1 opens history.
    val pager = rememberPagerState(pageCount = {
        tabList.size
    },
        initialPage = if (tab in tabList.indices) tab else 0)
    // Each page has its own pull-refresh state, so pulling one list leaves the other page's
    // indicator untouched. refreshing mirrors the view model flag, and a pull only sends the
    // refresh event; the flag must come back through the flow for the indicator to stop.
    val historyPullRefreshState = rememberPullRefreshState(refreshing =  isHistoryRefresh,
        onRefresh = {
            onAction.invoke(TripsScreenActionEvent.HistoryRefresh)
        })
    val reservationsPullRefreshState = rememberPullRefreshState(refreshing = isReservationsRefresh,
        onRefresh = {
            onAction.invoke(TripsScreenActionEvent.ReservationsRefresh)
        })

    setLocaleDirection {
        Column(
            modifier = Modifier
                // Exposes test tags as resource ids for UI tests
                .semantics { testTagsAsResourceId = true }
                .fillMaxSize()
                .background(newGrey50)
                .padding(bottom = bottomNavPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iconColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Header(title = stringResource(R.string.trips), onClick = { onAction.invoke(TripsScreenActionEvent.BackClick) })
                PagerTabs(
                    pager,
                    tabList,
                    { onAction.invoke(TripsScreenActionEvent.ReservationsTabClick) },
                    { onAction.invoke(TripsScreenActionEvent.HistoryTabClick) }
                )
            }

            // Pages are matched by their localized title rather than by index. The two titles must
            // therefore differ, or the history branch can never be reached.
            HorizontalPager(state = pager) { position ->
                when (tabList[position]) {
                    stringResource(R.string.bookings) -> {
                        // This runs once each time this page enters composition; if the
                        // reservation list is empty then, it sends LoadReservations.
                        LaunchedEffect(Unit) {
                            // reservationResponse is the value captured when the effect starts, so
                            // the emptiness check sees the list as it stood on entry, not any
                            // later emission.
                            handleReservation(reservationResponse, onAction)
                        }
                        ReservationContent(
                            reservationResponse,
                            isReservationsRefresh,
                            reservationsPullRefreshState,
                            onAction
                        )
                    }

                    stringResource(R.string.history) -> {
                        // History requests a load only when this page enters composition with an
                        // empty list and no load in flight, so recompositions do not queue
                        // another one.
                        LaunchedEffect(Unit) {
                            handleHistory(historyResponse, onAction)
                        }
                        HistoryContent(
                            historyResponse,
                            isHistoryRefresh,
                            historyPullRefreshState,
                            onAction
                        )
                    }
                }
            }
        }
    }
}



/**
 * Sends LoadReservations whenever the list is empty. Unlike handleHistory it ignores isLoading, so
 * re-entering the page while an empty load is still running sends another request.
 */
fun handleReservation(
    reservationResponse: TripsContract.ReservationTripState,
    onAction: (TripsScreenActionEvent) -> Unit
) {
    val tripList: List<ReservationTripsModel.Trips> = reservationResponse.data
    val isListEmpty: Boolean = tripList.isNullOrEmpty()
    if (isListEmpty) {
        onAction.invoke(TripsScreenActionEvent.LoadReservations)
    }
}

fun handleHistory(
    historyResponse: TripsContract.HistoryTripState,
    onAction: (TripsScreenActionEvent) -> Unit
) {
    val tripList: List<Trip.Trips> = historyResponse.data
    val isListEmpty: Boolean = tripList.isNullOrEmpty()
    val isLoading: Boolean = historyResponse.isLoading

    // An empty list with isLoading false also covers a finished load that returned nothing, so an
    // empty history asks again when the page next enters composition.
    if (isListEmpty && !isLoading) {
        onAction.invoke(TripsScreenActionEvent.LoadHistory)
    }
}


/**
 * Picks one body for the bookings page. The full-screen spinner shows only when loading outside a
 * pull refresh, so during a pull the current content stays visible under the indicator. Otherwise
 * a non-empty list wins over any error text, so earlier data stays on screen after a failed
 * reload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReservationContent(
    reservationResponse: TripsContract.ReservationTripState,
    isReservationsRefresh: Boolean,
    reservationsPullRefreshState: PullRefreshState,
    onAction: (TripsScreenActionEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(reservationsPullRefreshState)
    ) {
        if (reservationResponse.isLoading && !isReservationsRefresh) {
            LoadingUi()
        } else if (reservationResponse.data.isNotEmpty()) {
            ReservationsTab(
                reservationResponse.data,
                { onAction.invoke(TripsScreenActionEvent.ReservationsFraudAlertClick) },
                { onAction.invoke(TripsScreenActionEvent.ReservationsItemClick(data = it)) }
            )
        } else {
            // An empty list with no error shows the empty state; a failed load shows the
            // state's error text instead.
            if (reservationResponse.error.isEmpty()) {
                EmptyUi(
                    title = stringResource(id = R.string.empty_reservations_title),
                    description = stringResource(
                        id = R.string.empty_reservations_description
                    )
                )
            } else {
                ErrorUi(error = reservationResponse.error)
            }
        }

        // Drawn last in the Box, so it sits above whichever body was chosen.
        PullRefreshIndicator(
            refreshing = isReservationsRefresh,
            state = reservationsPullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

    }

}

/**
 * Tab selection follows pager.currentPage, so a swipe also moves the highlighted tab and the
 * indicator, which pagerTabIndicatorOffset ties to the pager. The analytics callbacks fire only on
 * taps, never on swipes. A tap at index 0 reports reservations, and a tap at any other index
 * reports history.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerTabs(
    pager: PagerState,
    tabList: List<String>,
    onReservationsTabClick: () -> Unit,
    onHistoryTabClick: () -> Unit
) {
    TabRow(
        selectedTabIndex = pager.currentPage,
        backgroundColor = newBrandPurple900,
        indicator = { tabPosition ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pager, tabPosition),
                2.dp,
                whiteColor
            )
        }
    ) {
        // The scope belongs to this composition, so a tab animation still running when the row
        // leaves composition is cancelled with it.
        val coroutineScope = rememberCoroutineScope()
        tabList.indices.forEach { index ->
            Tab(
                selected = pager.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // The scroll runs in a coroutine, so the click callback on the next line
                        // fires at once, before the page change finishes.
                        pager.animateScrollToPage(index)
                    }
                    if (index == 0) onReservationsTabClick() else onHistoryTabClick()
                },
                modifier = Modifier.padding(20.dp),
            ) {
                Text(text = tabList[index], color = whiteColor)
            }
        }

    }
}

/**
 * Centres an error message. The vertical scroll makes the column a nested-scroll source, so a pull
 * on the error text can still reach the enclosing pullRefresh.
 */
@Composable
internal fun ErrorUi(error: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(error)
    }
}

/**
 * Centres the shared progress indicator over the whole page area, replacing the list while a
 * non-refresh load runs.
 */
@Composable
internal fun LoadingUi() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressDialog()
    }
}

@Composable
private fun ReservationsTab(
    reservationList: List<ReservationTripsModel.Trips>,
    onReservationsFraudAlertClick: () -> Unit,
    onReservationsItemClick: (ReservationTripsModel.Trips) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // LazyColumn keys must be unique within the list. A trip without an id falls back to its
        // hashCode, so its key changes whenever its contents change.
        items(
            items = reservationList,
            key = { it.id ?: it.hashCode() }
        ) { trips ->
            BookingItem(
                trip = trips,
                initialTown = trips.pickup?.formattedAddress.orEmpty(),
                destinationTown = trips.destination?.formattedAddress.orEmpty(),
                onFraudAlertClick = onReservationsFraudAlertClick,
                onClick = onReservationsItemClick
            )
        }
    }
}


/**
 * Flattens trips into one list of day headers, each followed by that day's trips, and renders it
 * lazily. Trips are deduplicated by id and grouped by the day parsed from requestedAt. Trips whose
 * day is blank or fails to parse are dropped. Sections keep the order in which each day first
 * appears in tripsList; nothing here sorts them.
 */
@Composable
internal fun HistoryTab(
    tripsList: List<Trip.Trips>,
    onFraudAlertClick: () -> Unit,
    onItemClick: (Trip.Trips) -> Unit,
    ) {

    @Composable
    fun getDay(s: String?): Date? {

        return if (s.isNullOrBlank()) null else {
            // Splitting on T or . keeps only the text before the first separator, so a timestamp
            // shaped like dateTtime.fraction is parsed from its date part alone. Because
            // ignoreCase is true, a lowercase t also splits.
            DateFormats.server2_DF.parse(s.split("T", ".", ignoreCase = true).first(),
                LocalConfiguration.current.locale
            )
        }

    }

    @Composable
    fun getHeaderString(date: Date): String {
        // isToday compares against the device clock and default time zone, so the Today label
        // follows the device, not the server.
        return if (DateUtils.isToday(date.time)) {
            stringResource(id = R.string.today)
        } else {
            DateFormats.EEEEddMMMMyyyy_DF.format(date,
                LocalConfiguration.current.locale
            )
        }
    }

    // distinctBy keeps the first trip for each id. All trips with a null id share one key, so only
    // the first of them survives.
    val tripsWithIds = tripsList
        .distinctBy { it.id }

    // groupBy keeps keys in first-seen order, which fixes the section order. Every trip with a
    // blank or unparseable requestedAt lands under the null key.
    val tripsMap: Map<Date?, List<Trip.Trips>> = tripsWithIds
        .groupBy {
            getDay(it.requestedAt)
        }
    // Holds Date and Trip.Trips values mixed together. The when below renders by runtime type, so
    // a value of any other type would render nothing.
    val data = ArrayList<Any>()
    tripsMap
        .filterValues {
            it.isNotEmpty()
        }
        .filterKeys {
            // Removing the null key drops the undated trips entirely; they get neither a header
            // nor a row.
            it != null
        }
        .forEach { (date, tripsPerDay) ->
            if (date != null) {
                data.add(date)
            }
            data.addAll(tripsPerDay)
        }
    LazyColumn(
        modifier = Modifier.testTag("tripsHistoryList"),
    ) {

        // No key is given, so rows are identified by position. A new day or trip near the top
        // moves every following row to a different index.
        items(data) { datum ->
            when (datum) {
                is Date -> {
                    val headerString = getHeaderString(datum)
                    HeaderItem(headerString)
                }

                is Trip.Trips -> {
                    val trips = datum
                    TripItem(
                        trips, trips.pickup?.formattedAddress.orEmpty(), trips.destination?.formattedAddress.orEmpty(),
                        { onFraudAlertClick() },
                        onItemClick,
                    )
                }
            }
        }
    }

}

@Composable
internal fun HeaderItem(title: String) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicText(
            text = title,
            params = DefaultTextParams.toH4MobileTypo()
        )

    }
}

/**
 * Maps a reservation onto a row. A missing cost shows as 0 and a missing tripUid as an empty id,
 * and bookings always pass isFraudTrip false. For example, originalEstimatedCost 850 with currency
 * text DA gives the price 850 DA.
 */
@Composable
internal fun BookingItem(
    trip: ReservationTripsModel.Trips,
    initialTown: String,
    destinationTown: String,
    onFraudAlertClick: () -> Unit,
    onClick: (ReservationTripsModel.Trips) -> Unit,
) {

    val currencyText: String = getStringAccordingToLocale(
        trip.currencyLabel?.en,
        trip.currencyLabel?.fr,
        trip.currencyLabel?.ar,
        "DA"
    )
    val date = DateFormats.ddMMMMyyyyHHmm_DF.formatWithZone(trip.bookedFor)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FinishedTripRow(
            properties = FinishedTripRowProperties(
                id = trip.tripUid ?: "",
                date = date,
                price = "${trip.originalEstimatedCost ?: 0} $currencyText",
                isSubscriber = trip.subscriber ?: false,
                initialTown = initialTown,
                destinationTown = destinationTown,
                isFraudTrip = false,
            ),
            onClick = { onClick(trip) },
            onFraudAlertClick = onFraudAlertClick,
        )

    }
}

@Composable
fun TripItem(
    trip: Trip.Trips,
    initialTown: String,
    destinationTown: String,
    onFraudAlertClick: () -> Unit,
    onClick: (Trip.Trips) -> Unit,
) {
    // Differs from BookingItem in three ways. The price comes from tipBoostCost rounded with
    // roundToInt, so 12.5 shows as 13 and 12.4 as 12. A missing tripUid shows as 0. The fraud flag
    // comes from the trip itself.
    val time = DateFormats.ddMMMMyyyyHHmm_DF.formatWithZone(trip.requestedAt)
    val currencyText: String = getStringAccordingToLocale(
        trip.currencyLabel?.en,
        trip.currencyLabel?.fr,
        trip.currencyLabel?.ar,
        "DA"
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FinishedTripRow(
            properties = FinishedTripRowProperties(
                id = trip.tripUid?.toString() ?: "0",
                date = time,
                price = "${trip.tipBoostCost.roundToInt()} $currencyText",
                isSubscriber = trip.subscriber,
                initialTown = initialTown,
                destinationTown = destinationTown,
                isFraudTrip = trip.isFraudTrip(),
            ),
            onClick = { onClick(trip) },
            onFraudAlertClick = onFraudAlertClick,
        )

    }
}

/**
 * Opens on the bookings page with an empty reservation state and one sample trip in history.
 * Because onAction is a no-op, the bookings page's load request does nothing.
 */
@Preview(name = "Light mode")
@Composable
private fun TripsLayoutPreview(
    @PreviewParameter(SampleTripProvider::class) trips: Trip.Trips,
) {



    TripsLayout(
        tab = 0,
        isHistoryRefresh = false,
        isReservationsRefresh = false,
        historyResponse = TripsContract.HistoryTripState(data = listOf(trips)),
        reservationResponse = TripsContract.ReservationTripState(),
        onAction = {},
    )
}

/**
 * Tests the event type in sequence and acts on the first matching branch only. An event type with
 * no branch here is silently ignored.
 */
private fun handleActionEvents(
    event: TripsScreenActionEvent,
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavHostController,
    tripsViewModel: TripsViewModel
) {
    if (event is TripsScreenActionEvent.BackClick) {
        navController.navigateUp()
    }
    else if (event is TripsScreenActionEvent.LoadHistory) {
        // A history load always requests the fraud trip history as well, so both calls run for
        // every LoadHistory event.
        tripsViewModel.loadHistory()
        tripsViewModel.loadFraudTripHistory()
    }
    else if (event is TripsScreenActionEvent.LoadReservations) {
        tripsViewModel.loadReservations()
    }
    else if (event is TripsScreenActionEvent.ReservationsFraudAlertClick) {
        // Both fraud-alert events lead to the same help center route.
        navController.navigate(MoreNavigation.HelpCenter.route)
    }
    else if (event is TripsScreenActionEvent.HistoryFraudAlertClick) {
        navController.navigate(MoreNavigation.HelpCenter.route)
    }
    else if (event is TripsScreenActionEvent.ReservationsRefresh) {
        // The refresh handlers only call into the view model. The isRefreshing flows it updates
        // are what drive the pull indicators back in TripsLayout.
        tripsViewModel.onReservationsRefresh()
    }
    else if (event is TripsScreenActionEvent.HistoryRefresh) {
        tripsViewModel.onHistoryRefresh()
    }
    else if (event is TripsScreenActionEvent.ReservationsTabClick) {
        // Analytics for access to reservations tab
        sendDriverAnalyticsEvent(
            event = TripsHistoryEventType.ACCESS_TO_BOOKINGS.name,
            properties = mapOf("driverid" to appPreferenceProvider.userId)
        )
    }
    else if (event is TripsScreenActionEvent.HistoryTabClick) {
        // Analytics for access to history tab

        sendDriverAnalyticsEvent(
            event = TripsHistoryEventType.ACCESS_TO_TRIPS_HISTORY.name,
            properties = mapOf("driverid" to appPreferenceProvider.userId)
        )
    }
    else if (event is TripsScreenActionEvent.ReservationsItemClick) {
        // navigate to tripReservationDetail
        val data = event.data
        // The trip is serialised with Gson and then percent-encoded, so characters such as / or ?
        // inside the JSON cannot split the route.
        val dataJson = Uri.encode(Gson().toJson(data))

        // Reservations pass the JSON as a path segment, while history below passes it as the data
        // query argument. The analytics event is sent after navigate returns, with an empty tripid
        // when the trip has no id.
        navController.navigate("trip_reservation/${dataJson}")
        // Analytics for access to trip reservation detail
        sendDriverAnalyticsEvent(
            event = TripsHistoryEventType.ACCESS_TO_BOOKED_TRIP_DETAIL.name,
            properties = mapOf(
                "driverid" to appPreferenceProvider.userId,
                "tripid" to (data.id ?: "")
            )
        )
    }
    else if (event is TripsScreenActionEvent.HistoryItemClick) {
        // navigate to tripHistoryDetail
        val data = event.data
        val dataJson = Uri.encode(Gson().toJson(data))
        // The history detail route carries the trip as an optional query argument rather than a
        // path segment. The trip id reported to analytics falls back to an empty string.
        navController.navigate("trip_history_details?data=${dataJson}")
        // Analytics for access to trip history detail
        sendDriverAnalyticsEvent(
            event = TripsHistoryEventType.ACCESS_TO_TRIP_HISTORY_DETAIL.name,
            properties = mapOf(
                "driverid" to appPreferenceProvider.userId,
                "tripid" to (data.id ?: "")
            )
        )
    }
}
