/*
 * Shows a card asking the driver to rate a rider, with the rider's name in the heading and a row
 * of touchable stars under it. Each rating that the star bar reports goes straight to the caller's
 * callback. No rating is held as state here, so the caller decides what happens to the value.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.RatingBar
import com.melrivo.driver.ui.activities.commonui.model.RatingBarProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newGrey400
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * riderName is used only as the format argument of the heading string, and onRated receives every
 * value from onRatedChange unchanged.
 */
@Composable
fun RatingBarUi(
    riderName: String,
    onRated: (rating: Float) -> Unit
) {
    // The test tag lets UI tests find this card, and the 1dp border uses the theme's
    // backgroundColor around 8dp rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("crd_ratingRider_tripDetails_tripHistoryDetailsScreen"),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, backgroundColor)
    ) {
        // The white background is set on an inner Box, so it fills the area inside the card's
        // border.
        Box(modifier = Modifier.background(color = whiteColor)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // riderName is passed as the single format argument of
                // booking_history_rating_hedertitle.
                BasicText(
                    modifier = Modifier.testTag("lbl_rateYourRider_tripDetails_tripHistoryDetailsScreen"),
                    text = stringResource(R.string.booking_history_rating_hedertitle, riderName),
                    params = DefaultTextParams.toB2MobileTypo()
                )

                // The Row only wraps its content, so the Column's CenterHorizontally alignment is
                // what centres the stars.
                Row(
                    modifier = Modifier.padding(top = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // enableTouch is true so taps can change the rating, and the stars are 35dp
                    // wide with 24dp gaps between them.
                    RatingBar(
                        ratingBarProperties = RatingBarProperties(
                            0f,
                            emptyStarsColor =  newGrey400,
                            filledStarsColor =  newBrandPink600,
                            starSize = 35.dp,
                            enableTouch = true,
                            spaceBetween= 24.dp
                        ),
                        emptyStarsIcon = painterResource(id = R.drawable.ic_star_empty),
                        filledStarsIcon = painterResource(id = R.drawable.ic_star_filled),
                        onRatedChange = { onRated(it) },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun RatingBarUiPreview() {
    // The preview uses a sample name and an empty callback, so tapping a star there has no effect.
    RatingBarUi(
        riderName = "Sample Rider",

        onRated = {}
    )
}
