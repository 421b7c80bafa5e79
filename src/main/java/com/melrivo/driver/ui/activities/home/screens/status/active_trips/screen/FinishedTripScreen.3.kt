package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.FinishedTripPassengerDetails
import com.melrivo.driver.ui.activities.commonui.RatingBarFeedback
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.normalGreyColor
import com.melrivo.driver.ui.activities.theme.skyBlueColor
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * The rating is not stored here: the caller must pass the value received through onRatingClick
 * back in as rating for the bar to show it.
 */
@Composable
internal fun RiderDetails(
    trip: ActiveTrip?,
    rating: Int,
    onLeaveCommentClick: () -> Unit,
    onRatingClick: (Int) -> Unit,
    onFinishClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shared with the rating bar; drives the finish button colors.
        val isSelected = remember {
            // Keyed to nothing, so the flag survives recomposition but not this composable leaving
            // composition, and a change of trip keeps the old value.
            mutableStateOf(false)
        }
        // A null trip, profile or name shows "-" rather than an empty title.
        FinishedTripPassengerDetails(
            title = stringResource(id = R.string.rider),
            description = trip?.riderProfile?.fullName ?: "-"
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing3_5)
        BasicText(
            text = "${stringResource(id = R.string.rating_instruction)} ${trip?.riderProfile?.fullName ?: "-"}",
            params = DefaultTextParams.toB2MobileTypo().copy(color = normalGreyColor)
        )
        // The testTag strings in this screen are how UI tests find these nodes, so renaming one
        // needs the matching test change.
        RatingBarFeedback(
            currentRating = rating,
            size = MelrivoTheme.spacing.spacing6,
            isEdit = isSelected,
            onRatingChanged = onRatingClick,
            testTag = "ratingBar_Rate_rideDetails_finishScreen"
        )
        // Only this row is clickable, so tapping the text, the spacer or the arrow all trigger
        // onLeaveCommentClick.
        Row(
            modifier = Modifier
                .testTag("btn_LeaveComment_rideDetails_finishScreen")
                .clickable(onClick = onLeaveCommentClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = stringResource(id = R.string.leave_comment),
                params = DefaultTextParams.toH4MobileTypo().copy(color = skyBlueColor),
            )
            RowSpacer(width = MelrivoTheme.spacing.spacing0_5)
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "downArrowIcon",
                tint = skyBlueColor
            )
        }
        ColumnSpacer(height = MelrivoTheme.spacing.spacing3_5)
        // A zero start indent makes the divider span the full width.
        Divider(
            color = lightGrayColor,
            thickness = MelrivoTheme.spacing.spacing0_5, startIndent = 0.dp
        )
        CommonButton(
            text = stringResource(id = R.string.finish),
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing2_5,
                    vertical = MelrivoTheme.spacing.spacing3
                ),
            tagId = "btn_Finish_rideDetails_finishScreen",
            textColor = if (isSelected.value) whiteColor else newGrey600,
            color = if (isSelected.value) newBrandPurple600 else newGrey100,
            onClick = onFinishClick
        )
    }
}
