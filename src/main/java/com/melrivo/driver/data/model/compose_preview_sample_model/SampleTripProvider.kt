/*
 * Supplies one Trip.Trips to Compose previews, built mostly with positional arguments plus a few
 * named ones in nested models, so each literal's meaning depends on its place in the Trip.Trips
 * constructor. Both addresses give only coordinates and formattedAddress, which leaves the rest of
 * LocationAddressProperties at its defaults.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.data.model.trip.Tip
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SampleTripProvider : PreviewParameterProvider<Trip.Trips> {
    /**
     * Several neighbouring arguments share a type, such as the 250F floats and the nullable slots
     * passed null, so reordering them still compiles but puts values into the wrong fields.
     * DriverShares names its last two arguments, which leaves the parameters it skips after the
     * third at their defaults. Its 213.0 and 37.0 add up to 250, matching the 250F amounts. The
     * getter builds a new trip on each read.
     */
    override val values: Sequence<Trip.Trips>
        get() = sequenceOf(
            Trip.Trips(
                false,
                LocationAddressProperties(
                    listOf(-0.28567, 27.87327),
                    formattedAddress = "VPF7+7P9, Adrar, Algérie"
                ),
                LocationAddressProperties(
                    listOf(-0.28385, 27.88367),
                    formattedAddress = "VPM8+8HX, Adrar, Algérie"
                ),
                37.0,
                Details(
                    Service(
                        key = "5c17e70d2ed225c9566ac039",
                        name = Label("Melrivo Go", "Melrivo Go", "Melrivo Go")
                    ),
                    null,
                    false
                ),
                EPay("CASH"),
                "w_ciDbxv@W`BA`@Op@qBy@iCgAqBq@sEiBoDwAuF{BwF}B}FmCyBtFa@xAwAw@iF_DS`@U|@",
                "f",
                false,
                null,
                "646503ac8c8b722d97c82ce7",
                Trip.DriverReview(comment = "", rating = 5F),
                250F,
                250F,
                250.0,
                DriverShares(213.0, 37.0, 0.0, driverTaxesListVisible = emptyList(), benefitNet = 213F),
                DiscountRatio(0F, 0F),
                null,
                "0JRHPHPPB59P",
                "2023-05-17T16:41:16.771Z",
                Label("DA", "دج", "DA"),
                null,
                true,
                Tip(value = 20F),
                null,
                250F
            )
        )
}
