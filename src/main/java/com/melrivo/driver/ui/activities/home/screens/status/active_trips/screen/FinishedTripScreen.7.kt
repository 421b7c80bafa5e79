package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.FinishedTripScreenActionEvent
import com.melrivo.driver.data.enums.PaymentMethods
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleActiveTripProvider
import com.melrivo.driver.data.model.local.ActiveTripComputedValues
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.FinishedTripEventType
import com.melrivo.driveranalytics.data.MainScreenEventType

@Preview
@Composable
private fun FinishedTripDetailsSheetPreview(
    @PreviewParameter(SampleActiveTripProvider::class)
    trip: ActiveTrip,
) {
    FinishedTripDetailsSheet(
        trip,
        ActiveTripComputedValues(),
        listOf(),
        Label("DZD", "DZD", "DZD")
    )
}

internal fun handleActionEvents(
    event: FinishedTripScreenActionEvent,
    context: Context,
    activeTripViewModel: ActiveTripViewModel,
    appPreferenceProvider: AppPreferenceProvider
) {
    // The view model's trip state must be an ActiveTripState whenever this runs; any other state
    // makes this cast throw.
    val activeTrip = activeTripViewModel.activeTrip.value as StatusContract.ActiveTripState
    if (event == FinishedTripScreenActionEvent.AddComment) {
        // When trip data is missing, the driver id falls back to the stored user id and the trip
        // id falls back to the message queue's trip id.
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING.name, mapOf(
                "driverid" to (activeTrip.data?.trip?.driver
                    ?: appPreferenceProvider.userId),
                "tripid" to (activeTrip.data?.trip?.id
                    ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event == FinishedTripScreenActionEvent.ScreenShown) {
        val trip = activeTrip.data?.trip
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING_SCREEN.name, mapOf(
                "driverid" to (trip?.driver ?: appPreferenceProvider.userId),
                "tripid" to (trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event is FinishedTripScreenActionEvent.Finish) {
        // A rating of zero or below submits nothing and only prompts the driver to pick a rating.
        if (event.rating > 0) {
            // The review goes to the queue's trip id when the state carries no trip.
            activeTripViewModel.submitReview(
                SubmitReviewModel.SendReviewDetails(
                    activeTrip.data?.trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId,
                    SubmitReviewModel(SubmitReviewModel.Review(event.rating , event.comment))
                )
            )
            // The map type preference is cleared only after a review is submitted.
            appPreferenceProvider.mapType = ""
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.please_select_rating_first),
                Toast.LENGTH_SHORT
            ).show()
        }
        // This rating event is sent for every Finish, including the rejected case that only shows
        // the toast.
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING.name, mapOf(
                "driverid" to (activeTrip.data?.trip?.driver
                    ?: appPreferenceProvider.userId),
                "tripid" to (activeTrip.data?.trip?.id
                    ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event is FinishedTripScreenActionEvent.FinishedTripDetailsSheetShown) {
        val trip = activeTrip.data?.trip
        sendDriverAnalyticsEvent(
            FinishedTripEventType.PAYMENT_DETAIL_FINISHED_TRIP_SCREEN.name, mapOf(
                "Event_Time" to event.data,
                "driverid" to (trip?.driver ?: appPreferenceProvider.userId),
                "tripid" to (trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    }
}


/**
 * Matching ignores case, so "visa" gives VISA. Both wallet codes map to WALLET, and BUSINESS_CARD,
 * null and any unknown code all give CARD.
 */
fun getPaymentMethod(method: String?): PaymentMethods {
    return when (method?.uppercase()) {
        "WALLET" -> PaymentMethods.WALLET
        "WALLET_V2" -> PaymentMethods.WALLET
        "CASH" -> PaymentMethods.CASH
        "CCP" -> PaymentMethods.CCP
        "CIB" -> PaymentMethods.CIB
        "BUSINESS_CARD" -> PaymentMethods.CARD
        "DAHABIYA" -> PaymentMethods.DAHABIYA
        "PAYPAL" -> PaymentMethods.PAYPAL
        "MASTERCARD" -> PaymentMethods.MASTERCARD
        "NAPS" -> PaymentMethods.NAPS
        "VISA" -> PaymentMethods.VISA
        else -> PaymentMethods.CARD
    }

}

/**
 * Boost wins over tip: tip 50 with boost 20 picks the boost label. A value of zero or below counts
 * as absent.
 */
internal fun getTripCostLabel(tipValue:Float, boostValue:Float): Int {
    return if (boostValue > 0) {
        R.string.finished_trip_cost_boost_included
    } else if (tipValue > 0) {
        R.string.trip_cost_tip_included
    } else {
        R.string.trip_cost
    }
}
@Preview
@Composable
private fun FinishedTripLayoutPreview(
    @PreviewParameter(SampleActiveTripProvider::class)
    trip: ActiveTrip,
) {
    FinishedTripLayout(
        StatusContract.ActiveTripState(
            ActiveTripResponse(trip, "T_FETCHED", true, "fetched active trip successfully")
        ),
        ActiveTripComputedValues(),
        TripsContract.ServiceIconState(),
        Label("DA", "DA", "DA")
    ) { }
}
