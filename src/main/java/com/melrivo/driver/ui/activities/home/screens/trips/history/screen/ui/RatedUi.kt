/*
 * Shows a review as a bordered white card, with a header text and a read-only star bar in one row
 * and an optional comment below. The rating reaches the star bar through RatingBarProperties, and
 * the comment is drawn only when it is present and non-empty. A null review still draws the card,
 * the header and an empty star bar. Test tags on the card, header and comment let UI tests find
 * each part.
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
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.RatingBar
import com.melrivo.driver.ui.activities.commonui.model.RatingBarProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newGrey400
import com.melrivo.driver.ui.activities.theme.newGrey700
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * The review is nullable, so the card always renders; with no review, only the header and empty
 * stars appear.
 */
@Composable
fun RatedUi(review: Trip.DriverReview?) {
    // The 1 dp border uses backgroundColor around an 8 dp rounded shape, and fillMaxWidth makes
    // the card span its parent.
    Card(
        border = BorderStroke(1.dp, backgroundColor),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("crd_rate_tripDetails_tripHistoryDetailsScreen"),
        shape = RoundedCornerShape(8.dp),
    ) {
        // The white background is set on the Box inside the Card, so content sits on white
        // whatever the card's own surface color is.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.background(whiteColor)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween pushes the header to the left edge and the stars to the right, and
                // CenterVertically lines the 13 dp stars up with the text's middle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BasicText(
                        text = stringResource(R.string.booking_history_feedback_hedertitle),
                        params = DefaultTextParams.toB2MobileTypo(),
                        modifier = Modifier.testTag("txt_ratingText_tripDetails_tripHistoryDetailsScreen")
                    )

                    // A null review, or one with no rating, shows as 0f, so every star is drawn
                    // empty. Touch is off because the bar only displays a past rating
                    // and takes no input.
                    val ratingBarProperties = RatingBarProperties(
                        rating = review?.rating ?: 0f,
                        emptyStarsColor = newGrey400,
                        filledStarsColor = newBrandPink600,
                        starSize = 13.dp,
                        enableTouch = false,
                        spaceBetween = 4.dp
                    )

                    // Both empty and filled painters are passed; how a fractional rating such as
                    // 3.5f is drawn is decided inside RatingBar.
                    RatingBar(
                        emptyStarsIcon = painterResource(R.drawable.ic_star_empty),
                        filledStarsIcon = painterResource(R.drawable.ic_star_filled),
                        ratingBarProperties = ratingBarProperties
                    )
                }

                // The safe-call chain skips the comment when either the review or its comment is
                // null.
                review?.comment?.let {
                    // An empty string is skipped too, so no blank text adds 8 dp of space under
                    // the stars; a whitespace-only string still passes this check and is drawn.
                    if (it.isNotEmpty()) {
                        // The comment uses H2 typography with only its color replaced by
                        // newGrey700 through copy.
                        BasicText(
                            text = it,
                            params = DefaultTextParams.toH2MobileTypo().copy(color = newGrey700),
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .testTag("txt_commentText_tripDetails_tripHistoryDetailsScreen")
                        )
                    }
                }
            }
        }
    }
}
