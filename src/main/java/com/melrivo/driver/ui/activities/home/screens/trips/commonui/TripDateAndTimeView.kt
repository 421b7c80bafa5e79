/*
 * Renders a white card that shows when a trip runs and which service it uses: a heading and a
 * departure caption, then three rows for the service icon and label, the trip date and the trip
 * time. It is a stateless composable, so every value it shows comes from its four parameters. The
 * icon is looked up in servicesIcons by the service id, and the label is localized with
 * languageCode. The same tripDate string feeds both the date row and the time row, each formatted
 * through a different DateFormats entry with formatWithZone. Test tags on the card, the image and
 * the text rows let UI tests find each node.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.formatWithZone
import com.melrivo.driver.data.model.response.ServicesIconsItem
import com.melrivo.driver.data.model.trip.Service
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RoundedImage
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.commonui.model.RoundedImageProperties
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.getLocalizedString
import com.melrivo.driver.utils.getServiceIcon

/**
 * tripDate, service and servicesIcons may be null and are passed unchanged to the formatting and
 * lookup helpers, so how a missing value appears depends on those helpers.
 */
@Composable
fun TripDateAndTimeView(
    tripDate: String?,
    service: Service?,
    servicesIcons: List<ServicesIconsItem>?,
    languageCode: String,
) {
    // Zero elevation removes the card's shadow, so the 5 dp top padding is the only gap between
    // the card and the content above it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp)
            .testTag("crd_tripDateTime"),
        elevation = 0.dp,
    ) {
        // The background comes after fillMaxWidth and before padding, so the white also fills the
        // 20 dp and 16 dp padded margins.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
        ) {
            BasicText(
                text = stringResource(id = R.string.date_and_time),
                params = DefaultTextParams.toH2MobileTypo(),
            )
            // The caption copies the B2 style but overrides its weight, size and alignment, so a
            // change to any other B2 default still reaches this text.
            BasicText(
                modifier = Modifier.padding(top = 6.dp),
                text = stringResource(id = R.string.date_and_time_departure),
                params = DefaultTextParams.toB2MobileTypo().copy(
                    fontWeight = FontWeight.W400,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                ),
            )

            ColumnSpacer(height = 16.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                // The id goes through a safe call before toString, so a null service or a null id
                // passes the string "null" as the lookup key instead of throwing.
                val serviceIcon = getServiceIcon(servicesIcons, service?.id.toString())

                // allowHardware(false) makes Coil decode the icon into a software bitmap rather
                // than a hardware one. The image is fixed at 40 dp square whatever size the source
                // has.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(serviceIcon)
                        .allowHardware(false)
                        .build(),
                    contentDescription = "service Icon",
                    modifier = Modifier
                        .size(40.dp)
                        .testTag("img_serviceImage"),
                )

                // CenterVertically centers the label against the 40 dp icon. The 16 dp start
                // padding matches the date and time rows, so all three texts line up.
                BasicText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp)
                        .testTag("txt_serviceLabel"),
                    text = getLocalizedString(service?.label, languageCode),
                    params = DefaultTextParams.toH2MobileTypo().copy(
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            ColumnSpacer(height = 8.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                // A zero-width border with Color.Unspecified draws no visible outline, so only the
                // grey background and the purple tint set the icon apart.
                RoundedImage(
                    properties = RoundedImageProperties(
                        imageRes = R.drawable.calendar_icon,
                        background = newGrey100,
                        tintColor = newBrandPurple900,
                        0.dp,
                        borderStroke = BorderStroke(0.dp, Color.Unspecified),
                    ),
                )

                // Formats tripDate with EEEEdd_MMMMyyyy_DF. The time row below reads the same
                // string with HHmm_DF, so if the input format of tripDate changes, both rows are
                // affected.
                BasicText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp)
                        .testTag("txt_tripDate"),
                    text = DateFormats.EEEEdd_MMMMyyyy_DF.formatWithZone(tripDate,
                    ),
                    params = DefaultTextParams.toH2MobileTypo().copy(
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            ColumnSpacer(height = 8.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                RoundedImage(
                    properties = RoundedImageProperties(
                        imageRes = R.drawable.ic_clock_time,
                        background = newGrey100,
                        tintColor = newBrandPurple900,
                        0.dp,
                        borderStroke = BorderStroke(0.dp, Color.Unspecified),
                    ),
                )

                BasicText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp)
                        .testTag("txt_tripTime"),
                    text = DateFormats.HHmm_DF.formatWithZone(tripDate,
                    ),
                    params = DefaultTextParams.toH2MobileTypo().copy(
                        fontWeight = FontWeight.W500,
                    ),
                )
            }
        }
    }
}

/**
 * The preview passes an empty icon list and a Service built from two nulls. It shows the layout
 * with the lookup and localization helpers given no real data.
 */
@Preview
@Composable
private fun TripeDateTimePreview() {
    TripDateAndTimeView(tripDate = "12-12-2024 12:00", service = Service(null, null), emptyList(), "facilisis")
}
