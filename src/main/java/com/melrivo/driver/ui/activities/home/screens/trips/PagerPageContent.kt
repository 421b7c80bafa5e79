/*
 * Renders one page of the trips pager, picking the reservations or history view by comparing the
 * page's title in list with the bookings string resource. Each branch starts a one-time effect
 * that passes its state and onAction to a handler, then draws its content. HistoryContent chooses
 * among loading, list, empty and error views inside a pull-refresh container, and clicks travel
 * back out as TripsScreenActionEvent values through onAction.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.TripsScreenActionEvent
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.commonui.EmptyUi
import com.melrivo.driver.ui.viewmodel.states.TripsContract

/**
 * it is the page index into list, so list must hold an entry at that index or the lookup throws.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun PagerScope.PagerPageContent(
    it: Int,
    list: List<String>,
    reservationResponse: TripsContract.ReservationTripState,
    isReservationsRefresh: Boolean,
    reservationsPullRefreshState: PullRefreshState,
    onAction: (TripsScreenActionEvent) -> Unit,
    historyPullRefreshState: PullRefreshState,
    historyResponse: TripsContract.HistoryTripState,
    isHistoryRefresh: Boolean,
) {
    // The bookings page shows reservations; every other page shows the trip history.
    if (list[it] ==
        stringResource(id = R.string.bookings)
    ) {
        // Keyed on Unit, the effect runs once when this branch enters composition and is not
        // restarted when reservationResponse later changes.
        LaunchedEffect(
            key1 = Unit,
            block = { handleReservation(reservationResponse, onAction) },
        )
        ReservationContent(
            reservationResponse,
            isReservationsRefresh,
            reservationsPullRefreshState,
            onAction,
        )
    } else {
        // Same one-shot pattern as the bookings branch, here for the history state.
        LaunchedEffect(
            key1 = Unit,
            block = { handleHistory(historyResponse, onAction) },
        )
        HistoryContent(historyResponse, isHistoryRefresh, historyPullRefreshState, onAction)
    }
}

/** The history page: trips grouped by day, with pull-to-refresh, loading, empty and error states. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryContent(
    historyResponse: TripsContract.HistoryTripState,
    isHistoryRefresh: Boolean,
    historyPullRefreshState: PullRefreshState,
    onAction: (TripsScreenActionEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(historyPullRefreshState),
    ) {
        // A pull refresh keeps the current view on screen under the indicator; only a load that is
        // not a refresh, such as isLoading true with isHistoryRefresh false, replaces it with the
        // full loader.
        if (historyResponse.isLoading && !isHistoryRefresh) {
            LoadingUi()
        } else {
            if (historyResponse.data.isNotEmpty()) {
                // remember keyed on onAction keeps these lambdas the same instances across
                // recompositions, so HistoryTab gets unchanged arguments until onAction itself
                // changes.
                val onHistoryFraudAlertClick = remember(onAction) {
                    { onAction(TripsScreenActionEvent.HistoryFraudAlertClick) }
                }
                val onHistoryItemClick = remember(onAction) {
                    { trips: Trip.Trips -> onAction(TripsScreenActionEvent.HistoryItemClick(trips)) }
                }
                HistoryTab(
                    historyResponse.data,
                    onHistoryFraudAlertClick,
                    onHistoryItemClick,
                )
            } else {
                // With no trips, a blank error means an empty result, and any message means a
                // failure shown by ErrorUi.
                if (historyResponse.error.isEmpty()) {
                    EmptyUi(
                        stringResource(id = R.string.empty_reservations_title),
                        stringResource(id = R.string.empty_reservations_description),
                    )
                } else {
                    ErrorUi(historyResponse.error)
                }
            }
        }
        // Declared last in the Box so it is drawn above the content, pinned to the top center.
        PullRefreshIndicator(
            refreshing = isHistoryRefresh,
            state = historyPullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
