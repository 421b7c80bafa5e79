/*
 * Draws the driver's active-trip itinerary as a purple card, with a separate next-step card below
 * it. The main card holds an optional current-step icon, a title row and a subtitle row. The title
 * row shows a destination or step name beside a time chip. The subtitle row shows a step time or
 * pickup type beside a distance chip. A pager indicator appears when there are several pages.
 * ItineraryCard reads two flags from appPreferenceProvider, the in-app permission and the feature
 * flag, and passes them down as plain booleans, so a null provider turns every navigation branch
 * off. Each child then picks between the supplied navigation strings and the PagerLocationModel
 * values using those flags and the trip status string.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.model.PagerLocationModel
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonHorizontalPagerIndicator
import com.melrivo.driver.ui.activities.commonui.TripRouteIcon
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey200
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.getDistanceFormatted
import com.melrivo.driver.utils.millisecondsToHoursMinutesSeconds
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * The time and distance parameters arrive already formatted as display strings, and the navigation
 * branches show them as given. The body is one Column, so the itinerary card and NextStepCard
 * stack vertically.
 */
@Composable
fun ItineraryCard(
    appPreferenceProvider: AppPreferenceProvider?,
    destinationItem: PagerLocationModel,
    pagerState: PagerState,
    pageCount: Int,
    currentImageId: Int?,
    nextImageId: Int?,
    timeToCurrentStepSeconds: String?,
    timeToFinalStepSeconds: String?,
    distanceToFinalStepSeconds: String?,
    tripStatus: String?,
    currentStepName: String?
) = Column {
    // There is no bottom padding here, so the gap below this card comes only from NextStepCard's
    // own 10dp padding, and only when that card is shown.
    Card(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = newBrandPurple900,
        elevation = 0.dp
    ) {
        // The Box lets the pager indicator be aligned to the bottom centre on its own, drawn over
        // the Row rather than laid out after it.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .padding(18.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The permission flag is passed still nullable here, and shouldShowStepCard treats
                // null as false. For example, with both flags true and status "DRIVER_ARRIVED",
                // the icon column is left out.
                if (shouldShowStepCard(
                        appPreferenceProvider?.isInAppPermissionEnabled,
                        appPreferenceProvider?.inAppFeatureFlagStatus == true,
                        tripStatus
                    )
                )
                    // If the condition holds but currentImageId is null, this Column is still
                    // added but empty, so the text column starts at the row's left edge.
                    Column {
                        currentImageId?.let {
                            StepIcon(it)
                        }
                    }
                // This is the only weighted child in the row, so it takes all width left after the
                // optional step icon, whatever weight value it has.
                Column(modifier = Modifier.weight(3f)) {
                    // The child items get the flags already reduced with == true, so they never
                    // see null and need no null handling.
                    TitleItem(
                        model = destinationItem,
                        timeToFinalStepSeconds = timeToFinalStepSeconds,
                        isInAppNavigationEnabled = appPreferenceProvider?.isInAppPermissionEnabled == true,
                        inAppFeatureFlag = appPreferenceProvider?.inAppFeatureFlagStatus == true,
                        tripStatus = tripStatus,
                        currentStepName = currentStepName
                    )
                    ColumnSpacer(height = 6.dp)
                    SubTitleItem(
                        model = destinationItem,
                        timeToCurrentStepSeconds = timeToCurrentStepSeconds,
                        distanceToFinalStepSeconds = distanceToFinalStepSeconds,
                        isInAppNavigationEnabled = appPreferenceProvider?.isInAppPermissionEnabled == true,
                        inAppFeatureFlag = appPreferenceProvider?.inAppFeatureFlagStatus == true,
                        tripStatus = tripStatus
                    )
                }
            }
            // ViewPager indicator(s)
            if (pageCount > 1) {
                // With pageCount 0 or 1 no indicator is drawn. The 10dp vertical padding lifts it
                // off the card's bottom edge.
                CommonHorizontalPagerIndicator(
                    state = pagerState,
                    pageCount = pageCount,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .align(Alignment.BottomCenter)
                        .testTag("viewPager_ItineraryCard_tripFlow_activeTripScreen")
                )
            }
        }
    }
    // This is placed outside the Card so it draws as a separate card below the itinerary, not
    // inside it.
    NextStepCard(
        isInAppNavigationEnabled = appPreferenceProvider?.isInAppPermissionEnabled == true,
        inAppFeatureFlag = appPreferenceProvider?.inAppFeatureFlagStatus == true,
        tripStatus = tripStatus,
        nextImageId = nextImageId
    )
}

/**
 * Null for the navigation setting counts as off. The step icons appear only when it and the
 * feature flag are both true and the trip is ACCEPTED or STARTED.
 */
private fun shouldShowStepCard(
    isInAppNavigationEnabled: Boolean?,
    inAppFeatureFlag: Boolean,
    tripStatus: String?
) = isInAppNavigationEnabled == true &&
        inAppFeatureFlag && (tripStatus == "ACCEPTED" || tripStatus == "STARTED")

/**
 * Public, with non-null booleans. It reuses the same status and flag test as the current-step
 * icon, so both icons appear together or neither does, unless nextImageId is -1.
 */
@Composable
fun NextStepCard(
    isInAppNavigationEnabled: Boolean,
    inAppFeatureFlag: Boolean,
    tripStatus: String?,
    nextImageId: Int?
) {
    // -1 hides the card. A null id still passes this test, so the card then shows only the "then"
    // text with no icon.
    if (shouldShowStepCard(isInAppNavigationEnabled, inAppFeatureFlag, tripStatus)
        && nextImageId != -1
    )
        // The 10dp padding on every side sets this card's gap from the itinerary card above it and
        // from its horizontal edges.
        Card(
            modifier = Modifier.padding(10.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = newBrandPurple900,
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The "then" label always comes first, and the next-step icon, if any, follows it
                // to the right.
                Text(
                    text = stringResource(id = R.string.then),
                    color = whiteColor,
                    textAlign = TextAlign.Center,
                    style = typography.body1
                )
                nextImageId?.let {
                    StepIcon(it)
                }
            }
        }
}

/**
 * The context defaults to the composition's LocalContext, so callers do not pass it. It is used
 * only in the fallback branch that formats model.time.
 */
@Composable
private fun TitleItem(
    model: PagerLocationModel,
    timeToFinalStepSeconds: String?,
    isInAppNavigationEnabled: Boolean,
    inAppFeatureFlag: Boolean,
    tripStatus: String?,
    currentStepName: String?,
    context: Context = LocalContext.current
) {
    // Each name Text has weight(1f), so the time chip keeps its natural width while the name wraps
    // and then ellipsizes after two lines.
    Row(verticalAlignment = Alignment.Top) {
        // Outside ACCEPTED and STARTED the route icon and destination name always show, whatever
        // the navigation flags are.
        if (tripStatus != "ACCEPTED" && tripStatus != "STARTED") {
            TripRouteIcon(
                iconModifier = Modifier.padding(top = 10.dp),
                backgroundColor = newBrandPurple600
            )
            Text(
                text = model.destinationName,
                modifier = Modifier
                    .padding(start = 10.dp, top = 4.dp, end = 20.dp)
                    .weight(1f),
                color = whiteColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        } else {
            // This runs only in ACCEPTED or STARTED with both flags on. A null currentStepName
            // falls to the elvis and a blank one to ifBlank, so " " and null both show
            // destinationName.
            if (isInAppNavigationEnabled && inAppFeatureFlag) {
                Text(
                    text = currentStepName?.ifBlank { model.destinationName } ?: model.destinationName,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 4.dp, end = 20.dp)
                        .weight(1f),
                    color = whiteColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            } else {
                // This Text matches the other-status branch except that no route icon comes before
                // it, which is why SubTitleItem then uses the smaller 10dp padding.
                Text(
                    text = model.destinationName,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 4.dp, end = 20.dp)
                        .weight(1f),
                    color = whiteColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // The pill-shaped chip sits after the weighted name, so it stays at the row's right end.
        Surface(
            shape = RoundedCornerShape(40.dp),
            color = newGrey800
        ) {
            // With navigation and the flag on, the chip shows the supplied time text. Otherwise it
            // formats model.time through the context's resources.
            if (isInAppNavigationEnabled && inAppFeatureFlag) {
                // A null timeToFinalStepSeconds shows an empty string, so the chip still draws as
                // an empty pill with its padding.
                BasicText(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = timeToFinalStepSeconds.orEmpty(),
                    params = DefaultTextParams.toB1MobileTypo().copy(whiteColor)
                )
            } else {
                // model.time is handed, with the context, to millisecondsToHoursMinutesSeconds,
                // which returns the display text.
                BasicText(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = millisecondsToHoursMinutesSeconds(context, model.time),
                    params = DefaultTextParams.toB1MobileTypo().copy(whiteColor)
                )
            }
        }
    }
}

/**
 * icon is a drawable resource id for painterResource. The 4dp start padding sits inside the 32dp
 * size, so the image draws in a 28dp by 32dp area. The tint paints it white whatever colours the
 * drawable has.
 */
@Composable
fun StepIcon(icon: Int) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = "",
        modifier = Modifier
            .size(32.dp)
            .padding(start = 4.dp),
        colorFilter = ColorFilter.tint(color = whiteColor)
    )
}

@Composable
private fun SubTitleItem(
    model: PagerLocationModel,
    timeToCurrentStepSeconds: String?,
    distanceToFinalStepSeconds: String?,
    isInAppNavigationEnabled: Boolean,
    inAppFeatureFlag: Boolean,
    tripStatus: String?
) {
    Row(verticalAlignment = Alignment.Top) {
        // The start padding uses the same status test as TitleItem's route icon: 20dp when the
        // icon is shown, 10dp when it is not.
        val padding = if (tripStatus != "ACCEPTED" && tripStatus != "STARTED") 20.dp else 10.dp
        // With navigation on, the subtitle shows the time to the current step. Otherwise it shows
        // the model's pickupType.
        if (isInAppNavigationEnabled && inAppFeatureFlag) {
            // The step time is cleared when the status is "DRIVER_ARRIVED" or the text is exactly
            // "0 sec". For example, "0 sec" shows "" and "1 min" shows "1 min". A null value also
            // shows "".
            BasicText(
                modifier = Modifier
                    .padding(start = padding, end = 20.dp)
                    .weight(1f),
                text = if (tripStatus == "DRIVER_ARRIVED" || timeToCurrentStepSeconds == "0 sec") {
                    ""
                } else {
                    timeToCurrentStepSeconds.orEmpty()
                },
                params = DefaultTextParams.toB1MobileTypo()
                    .copy(newGrey200)
            )
        } else {
            // The non-navigation branch shows pickupType with the same padding and weight, so the
            // distance chip lines up the same way in both branches.
            BasicText(
                modifier = Modifier
                    .padding(
                        start = padding,
                        end = 20.dp
                    )
                    .weight(1f),
                text = model.pickupType,
                params = DefaultTextParams.toB1MobileTypo()
                    .copy(newGrey200)
            )
        }
        // DistanceSurface takes the space the weighted subtitle leaves, at the row's right end
        // under the time chip.
        DistanceSurface(
            isInAppNavigationEnabled,
            inAppFeatureFlag,
            distanceToFinalStepSeconds,
            model.distance
        )
    }
}

@Composable
private fun DistanceSurface(
    isInAppNavigationEnabled: Boolean,
    inAppFeatureFlag: Boolean,
    distanceToFinalStepSeconds: String?,
    estimatedDistance: Long
) {
    Surface(
        shape = RoundedCornerShape(40.dp),
        color = newGrey800
    ) {
        // Same switch as the time chip: the supplied text when navigation is active, otherwise the
        // model's estimated distance.
        if (isInAppNavigationEnabled && inAppFeatureFlag) {
            // A null distanceToFinalStepSeconds gives an empty chip, not model.distance. The model
            // value is used only when a navigation flag is off.
            BasicText(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                text = distanceToFinalStepSeconds.orEmpty(),
                params = DefaultTextParams.toB1MobileTypo().copy(whiteColor)
            )
        } else {
            // A distance whose toInt() is 0 is printed raw, so 0 shows "0" with no unit. Any other
            // value goes through getDistanceFormatted.
            BasicText(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                text = if (estimatedDistance.toInt() == 0) estimatedDistance.toString() else getDistanceFormatted(
                    estimatedDistance
                ),
                params = DefaultTextParams.toB1MobileTypo().copy(whiteColor)
            )
        }
    }
}
