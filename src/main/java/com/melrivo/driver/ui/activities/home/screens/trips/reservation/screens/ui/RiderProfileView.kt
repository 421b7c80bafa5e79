/*
 * Renders the passenger section of a reservation trip screen: a heading, then a full-width row
 * with the rider's avatar, name, rating and a subscription chip on the left and a call button on
 * the right. Everything shown is read from the given Trips object. The only effects outside
 * composition happen when the call button is pressed: it opens a phone call and sends an analytics
 * event carrying the driver id from the preference provider. A preview builds a mostly empty Trips
 * to show the layout.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.reservation.screens.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.trip.RiderProfile
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CommonRoundedChip
import com.melrivo.driver.ui.activities.commonui.RoundedImage
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.commonui.model.RoundedImageProperties
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.extensions.phoneCall
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.TripsHistoryEventType

/**
 * Composes nothing when the trip has no rider profile. The context defaults to the composition's
 * LocalContext and is nullable; when it is null, pressing the call button still sends its
 * analytics event but places no call.
 */
@Composable
fun RiderProfileView(
    context: Context? = LocalContext.current,
    trips: ReservationTripsModel.Trips,
    appPreferenceProvider: AppPreferenceProvider
) {
    // Returning here drops the heading as well, so the whole section disappears. The check also
    // lets the later reads of riderProfile go without null-safe calls.
    if (trips.riderProfile == null) return
    BasicText(
        modifier = Modifier.testTag("txt_riderText_riderInfo_activeReservationScreen"),
        text = stringResource(id = R.string.passenger),
        params = DefaultTextParams.toH1TripStyle().copy(
            fontFamily = gellix, fontWeight = FontWeight.W700, fontSize = 16.sp,
        )
    )
    // SpaceBetween pushes the rider details to the start and the call button to the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 20.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(modifier = Modifier, Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = R.drawable.avatar),
                contentDescription = "profile Icon",
                modifier = Modifier
                    .size(40.dp)
                    .testTag("icn_avatar_riderInfo_activeReservationScreen"),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(start = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing name shows as empty text rather than removing the line, so the rating
                // row below stays in place.
                BasicText(
                    modifier = Modifier.testTag("txt_riderName_riderInfo_activeReservationScreen"),
                    text = trips.riderProfile.fullName ?: "",
                    params = DefaultTextParams.toH2MobileTypo()
                )
                Row(modifier = Modifier, Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_star_fill),
                        contentDescription = "",
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterVertically)
                            .testTag("icn_ratingIcon_riderInfo_activeReservationScreen"),
                        tint = newBrandPink600
                    )
                    // The rating is turned into text with a plain toString, with no rounding or
                    // formatting applied.
                    BasicText(
                        modifier = Modifier.testTag("txt_ratingValue_riderInfo_activeReservationScreen"),
                        text = trips.riderProfile.rating.toString(),
                        params = DefaultTextParams.toH2MobileTypo().copy(
                            fontWeight = FontWeight.W600, fontSize = 14.sp
                        )
                    )
                    RowSpacer(width = 6.dp)
                    // Only an explicit true picks the darker purple; false and null both fall back
                    // to newBrandPurple600.
                    val color = if (trips.subscriber == true) newBrandPurple900 else newBrandPurple600
                    CommonRoundedChip(
                        text = stringResource(id = R.string.melrivo), background = color
                    )
                }
            }
        }
        // Aligning this child to the vertical center overrides the parent row's Top alignment for
        // the call button alone.
        Row(modifier = Modifier.align(Alignment.CenterVertically), Arrangement.Start, verticalAlignment = Alignment.Top) {

            // On click, the call is started before the analytics event is sent. A missing phone
            // number is passed to phoneCall as "-", and a missing trip id is sent as an empty
            // string.
            RoundedImage(
                properties = RoundedImageProperties(
                    imageRes = R.drawable.ic_phone, tintColor = greenColor,
                    background = whiteColor
                ), modifier = Modifier.testTag("icn_whatsAppIcon_riderInfo_activeReservationScreen"), onClick = {
                    context?.phoneCall(trips.riderProfile.phone ?: "-")
                    sendDriverAnalyticsEvent(
                        event = TripsHistoryEventType.CALL_BOOKED_CUSTOMER.name,
                        properties = mapOf(
                            Pair("driverid", appPreferenceProvider.userId),
                            Pair("tripid", trips.id ?: "")
                        )
                    )
                })
        }
    }

}

/**
 * Preview only. It needs a non-null RiderProfile, because a null one would hit the early return
 * and render nothing.
 */
@Preview
@Composable
private fun RiderProfilePreview() {
    RiderProfileView(
        trips = ReservationTripsModel.Trips(
            null, null, emptyList(), emptyList(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            RiderProfile(null, null, null, null, null, "Test", "Rider", null, null),
        ),
        appPreferenceProvider = AppPreferenceProviderImpl(LocalContext.current)
    )
}
