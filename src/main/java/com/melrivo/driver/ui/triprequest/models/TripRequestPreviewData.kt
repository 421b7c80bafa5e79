/*
 * Supplies fixed sample data for Compose previews of the trip-request screen.
 * getMockedAssignedTripModel builds one trip whose sub-trip and stops are all PENDING.
 * getMockedTripRequestProperties wraps a fresh copy of that trip with a placeholder driver
 * position, the SHOW_TRIP_WIDGET_STATE starting state and English as the language.
 * getMockedTripRequestCallbacks supplies the matching handlers, so a preview needs nothing from a
 * live session.
 */
package com.melrivo.driver.ui.triprequest.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.DriverToRider
import com.melrivo.driver.data.model.trip.EPay
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.data.model.trip.Status
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.data.model.trip.SubTripData
import com.melrivo.driver.data.model.trip.Surge
import com.melrivo.driver.data.model.trip.Tip
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation

/**
 * The arguments are positional, so their order must match the AssignedTripsModel constructor.
 * Reordering a parameter there can silently shift values between neighbours of the same type, such
 * as the two 380F floats, the two Long values or the two timestamp strings. Pickup and destination
 * coordinate lists put longitude before latitude, in GeoJSON Point order, while StopData
 * coordinates are named lat and lng. The three stops form a chain: each stop's pickup coordinates
 * equal the previous stop's destination coordinates.
 */
fun getMockedAssignedTripModel(): AssignedTripsModel = AssignedTripsModel(
    "DZA",
    "DZD",
    "624d62846798f700097b44ba",
    LocationAddressProperties(
        listOf<Double>(3.08615, 36.71674),
        "Point",
        null,
        null,
        "Chem. wilaya Nord 42, Kouba, Algérie"
    ),
    LocationAddressProperties(
        listOf<Double>(3.09128, 36.71852),
        "Point",
        null,
        null,
        "Chem. wilaya Nord 42, Kouba, Algérie"
    ),
    "PENDING",
    EPay("DAHABIYA", "indirect", Status(null, 1)),
    Tip(0F),
    Boost(20F),
    Surge(1.2F, 75F, true),
    "uqb_FowzQMo@Q[_@Ej@xB`@xCh@|CHdBA~@^O@y@IeBKi@aAkGQy@Qk@MGWCEMeAcCdCh@hB\\bCh@@tBA|@Hb@~@rBA^Fv@_@bAENOd@Ef@K~@G`@?XHPt@NT@VJJLf@v@LPn@f@q@vA_@t@IZIf@?n@",
    "66a6732568f5fa212828233e",
    Label(
        ar = "دج",
        en = "DA",
        fr = "DA",
    ),
    DriverToRider("}kb_FuszQYPQsAOQQGk@KCBGOSEOBIHCM", null, null, 0),
    15000L,
    256L,
    380F,
    380F,
    80,
    "2024-07-28T16:34:45.382Z",
    "2024-07-28T16:34:45.974Z",
    "DAHABIYA",
    RiderProfile(
        fullName = "Sam Lee",
        phone = "+213000000000",
        rating = 5.0,
        firstName = "Lee",
    ),
    SubTripData(
        currentSubTripStatus = "PENDING",
        stopsData = listOf(
            StopData(
                pickup = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.7183477, lng = 3.0920896),
                    formattedAddress = "P39R+9R7, Chem. Benhabiles Ali, Kouba, Algérie",
                ),
                destination = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.711874, lng = 3.0799985),
                    formattedAddress = "Route sans nom, Kouba, Algérie",
                ),
                distance = 88,
                eta = 335,
                cost = 330,
                status = "PENDING",
                id = "66af39efb4f687a82fc68058"
            ),
            StopData(
                pickup = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.711874, lng = 3.0799985),
                    formattedAddress = "P39Q+5HX, Chem. wilaya Nord 42, Kouba, Algérie",
                ),
                destination = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.7178256, lng = 3.0883107),
                    formattedAddress = "P38M+JQP, Kouba, Algériee",
                ),
                distance = 329,
                eta = 1218,
                cost = 380,
                status = "PENDING",
                id = "66af39efb4f687a82fc68059"
            ),
            StopData(
                pickup = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.7178256, lng = 3.0883107),
                    formattedAddress = "P39P+4PP, Kouba, Algérie",
                ),
                destination = StopData.StopLocation(
                    location = StopData.Coordinates(lat = 36.7200459, lng = 3.0863292),
                    formattedAddress = "P38M+JQP, Kouba, Algériee",
                ),
                distance = 329,
                eta = 1218,
                cost = 380,
                status = "PENDING",
                id = "66acfbadb4f687a82fc3ec44"
            )
        ),
    ),
    Service(
        icon = "5d9a34da9ce96f2e732a5504",
        name = Label(
            ar = "كلاسيك",
            en = "Classic",
            fr = "Classique",
        )
    ),
    null,
    null,
)

/**
 * Because tripRequestStatus is created with remember, this function must run inside a composition,
 * and the same MutableState survives recomposition, so a state change made in an interactive
 * preview persists. The driver position of 0,0 lies far from the sample addresses near 36.7
 * latitude, so a map preview places the driver well away from the route.
 */
@Composable
fun getMockedTripRequestProperties(): TripRequestProperties = TripRequestProperties(
    trip = getMockedAssignedTripModel(),
    driverPosition = LatLng(0.0, 0.0),
    tripRequestStatus = remember { mutableStateOf(TripRequestStates.SHOW_TRIP_WIDGET_STATE) },
    tripWidgetAnimation = TripWidgetAnimation(),
    languageCode = "en",
)

/**
 * Every callback is a no-op, so taps in a preview never change the request.
 */
fun getMockedTripRequestCallbacks(): TripRequestCallbacks = TripRequestCallbacks(
    onDismissDialog = { },
    onTripCancel = { },
    onTripAccept = { },
)
