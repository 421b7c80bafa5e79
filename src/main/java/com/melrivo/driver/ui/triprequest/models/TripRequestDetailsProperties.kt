/*
 * Turns an assigned trip into flat, display-ready values for a trip request view and fills in
 * defaults for missing data. The companion factory reads the trip model, localizes the service and
 * currency labels with the given language code, and works out the boost and surge flags. The
 * shared request state and the animation object are passed through unchanged, so every holder of
 * them sees the same instances.
 */
package com.melrivo.driver.ui.triprequest.models

import androidx.compose.runtime.MutableState
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation
import com.melrivo.driver.utils.getLocalizedString
import com.melrivo.driver.utils.getMultiStopsAddressList

data class TripRequestDetailsProperties(
    val serviceName: String,
    val tripPrice: Float,
    val includeBoost: Boolean,
    val boostValue: Float,
    val includeSurge: Boolean,
    val surgeFactor: Float,
    val surgeValue: Float,
    val currencyLabel: String,
    val riderName: String,
    val riderRating: Float,
    val riderFinishedTrips: Int,
    val riderReviews: Int,
    val pickupAddress: String,
    val destinationAddress: String,
    val multiStopAddresses: List<String>,

    val tripRequestStates: MutableState<TripRequestStates>,
    val tripWidgetAnimation: TripWidgetAnimation
) {
    companion object {
        fun create(
            trip: AssignedTripsModel,
            tripRequestStates: MutableState<TripRequestStates>,
            tripWidgetAnimation: TripWidgetAnimation,
            languageCode: String
        ): TripRequestDetailsProperties {
            // Stop data may be null here and is passed to getMultiStopsAddressList as it is.
            val multiStopAddressList = getMultiStopsAddressList(trip.subTripData?.stopsData)

            // Boost counts only when a value exists and is above zero, so a boost of 0 leaves
            // includeBoost false.
            val includeBoost = trip.boost?.value != null && trip.boost!!.value > 0

            // The boosted cost is chosen only when boost is included, and a null result becomes 0
            // below.
            val tripPrice = if (includeBoost) trip.originalCostWithBoost else trip.originalCost

            // Surge shows only when flagged and its factor is above 1. A flag with factor 1.0
            // gives includeSurge false while surgeFactor stays 1.0. Missing rider or address
            // fields become empty strings or zero.
            return TripRequestDetailsProperties(
                serviceName = getLocalizedString(trip.service.label, languageCode),
                tripPrice = tripPrice ?: 0F,
                includeBoost = includeBoost,
                boostValue = trip.boost?.value ?: 0F,
                includeSurge = trip.surge?.flag == true && trip.surge!!.factor > 1f,
                surgeFactor = trip.surge?.factor ?: 1f,
                surgeValue = trip.surge?.amount ?: 0F,
                currencyLabel = getLocalizedString(trip.currencyLabel, languageCode),
                riderName = trip.riderProfile?.fullName ?: "",
                riderRating = trip.riderProfile?.rating?.toFloat() ?: 0F,
                riderFinishedTrips = trip.riderProfile?.finishedTrips ?: 0,
                riderReviews = trip.riderProfile?.reviewsNumber ?: 0,
                pickupAddress = trip.pickup?.formattedAddress ?: "",
                destinationAddress = trip.destination?.formattedAddress ?: "",
                multiStopAddresses = multiStopAddressList,

                tripWidgetAnimation = tripWidgetAnimation,
                tripRequestStates = tripRequestStates
            )
        }
    }
}
