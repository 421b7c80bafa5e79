/*
 * Supplies one fully populated ActiveTrip to Compose previews through PreviewParameterProvider,
 * which renders one preview for each value in the sequence. The trip is built almost entirely with
 * positional arguments, so each value lands in a parameter only by its place in ActiveTrip's
 * constructor. Nested models such as LocationAddressProperties, Details, DriverShares and
 * RiderProfile are filled inline, some by name and some by position. Nothing here reads or changes
 * shared state; the getter only assembles literals.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.common.Location
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.Details
import com.melrivo.driver.data.model.trip.DiscountRatio
import com.melrivo.driver.data.model.trip.DriverCancelReason
import com.melrivo.driver.data.model.trip.DriverProfile
import com.melrivo.driver.data.model.trip.DriverShares
import com.melrivo.driver.data.model.trip.DriverToRider
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.data.model.trip.ServiceType
import com.melrivo.driver.data.model.trip.Status
import com.melrivo.driver.data.model.trip.SubTripData
import com.melrivo.driver.data.model.trip.Tip
import com.melrivo.driver.data.model.trip.MelrivoCommission
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Most arguments are positional, and many of them share a type: several 250F floats, many plain
 * strings and several booleans. Swapping two of them still compiles but moves values into the
 * wrong fields, so check any edit against the constructor's order. Each LocationAddressProperties
 * repeats its numbers in coordinates and in lat and lng. The coordinates list puts the lat value
 * first, for example -0.28385 then 27.88367, so both forms must be changed together.
 */
class SampleActiveTripProvider : PreviewParameterProvider<ActiveTrip> {
    /**
     * The custom getter runs on every read, so each access builds a new sequence with a fresh
     * ActiveTrip and no instance is shared between previews. The sequence holds exactly one trip,
     * which gives one preview per annotated composable. Inside DriverShares, the first two
     * amounts, 213.0 and 37.0, add up to 250, the same figure as the 250F amounts passed to the
     * trip itself.
     */
    override val values: Sequence<ActiveTrip>
        get() = sequenceOf(
            ActiveTrip(
                "DZA",
                LocationAddressProperties(
                    coordinates = (listOf(-0.28385, 27.88367)),
                    type = "Point", lng = 27.88367, lat = -0.28385, formattedAddress = "VPM8+8HX, Adrar, Algérie",
                ),
                0F,
                "59af74e57911db002628655e",
                Details(
                    Service(
                        key = "5c17e70d2ed225c9566ac039", name = Label(
                            "Melrivo Go",
                            "Melrivo Go",
                            "Melrivo Go"
                        )
                    ),
                    ServiceType(
                        key = "5c1a00d6bccb4c78f77ad8ca",
                        Label(
                            "One way",
                            "One way",
                            "One way"
                        )
                    )
                ),
                "DZD",
                false,
                null,
                LocationAddressProperties(
                    coordinates = (listOf(-0.28567, 27.87327)),
                    type = "Point", lng = 27.87327, lat = -0.28567, formattedAddress = "VPF7+7P9, Adrar, Algérie"
                ),
                false,
                "63c984160f6062000936a636",
                "5c17e70d2ed225c9566ac039",
                "w_ciDbxv@W`BA`@Op@qBy@iCgAqBq@sEiBoDwAuF{BwF}B}FmCyBtFa@xAwAw@iF_DS`@U|@",
                "FINISHED",
                null,
                239,
                emptyList(),
                DriverProfile(
                    "63c984160f6062000936a636",
                    "HOMME",
                    "+213500000001",
                    5.0,
                    Location(-0.28749, 27.87338),
                    "Rider Rider",
                    "64PZVAW",
                    ""
                ),
                250F,
                "2023-05-23T13:46:32.892Z",
                250F,
                EPay(
                    "CASH",
                    "direct",
                    Status(null, 1, null, null, null),
                    null
                ),
                false,
                1457,
                "2023-05-23T13:46:49.994Z",
                "2023-05-23T13:46:33.060Z",
                Label("DA", "DA", "DA"),
                SubTripData(null, 0, 0, "PENDING"),
                "2023-05-23T13:46:32.885Z",
                "K3VDLL0FHV07",
                DriverShares(
                    213.0,
                    37.0,
                    0.0,
                    37.0,
                    MelrivoCommission(
                        isReduced = false,
                        percent = 0.15f
                    ),
                    emptyList(),
                    213f,
                    0.0
                ),
                false,
                DiscountRatio(
                    amount = 120F,
                    percent = 0.56F
                ),
                null,
                DriverToRider(
                    polyline = "m~biDhdw@b@oB^cAmA[B_@}@Q@a@VaB",
                    estimatedDistance = 259,
                    estimatedArrivalTime = "2023-05-23T13:47:30.267Z",
                    estimatedTime = 55
                ),
                "5c1a00d6bccb4c78f77ad8ca",
                250F,
                DriverCancelReason(
                    reason = "UNDEFINED",
                    reasonId = null
                ),
                250F,
                RiderProfile(
                    id = "59af74e57911db002628655e",
                    fullName = "Sample R.",
                    phone = "+213500000002",
                    rating = 4.6,
                    photo = "/",
                    firstName = "Sample",
                    lastName = "R"
                ),
                "646cc3b89b7b80dae6ca9256",
                "TRIP_FINISHED_DRIVER_UNRATED",
                100F,
                Tip(20F, 40F, null),
                Boost(
                    value = 30F
                ),
                100F,
                0F,
                80F
            )
        )
}
