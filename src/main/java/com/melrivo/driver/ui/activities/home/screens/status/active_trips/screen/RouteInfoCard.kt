package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.driver.data.model.PagerLocationModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * Composable function to display a horizontal pager for itinerary locations.
 *
 * @param modifier The modifier for styling the pager.
 * @param pagerState The state of the pager.
 * @param pagerLocationData The data representing the itinerary locations.
 * @param provider The AppPreferenceProvider instance.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RouteInfoCard(
    provider: AppPreferenceProvider?,
    currentImageId: Int?,
    nextImageId: Int?,
    timeToCurrentStepSeconds: String?,
    timeToFinalStepSeconds: String?,
    distanceToFinalStepSeconds: String?,
    tripStatus: String?,
    modifier: Modifier = Modifier,
    pagerLocationData: List<PagerLocationModel>?,
    pagerState: PagerState,
    currentStepName: String?
) {
    // Display a horizontal pager
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .heightIn(min = 150.dp)
            .then(modifier)
    ) { page ->
        // Render an itinerary card for each location in the data
        pagerLocationData?.get(page)?.let { pagerData ->
            ItineraryCard(
                provider, pagerData, pagerState, pagerLocationData.size,
                currentImageId,
                nextImageId,
                timeToCurrentStepSeconds,
                timeToFinalStepSeconds,
                distanceToFinalStepSeconds,
                tripStatus,
                currentStepName
            )
        }
    }
}

/**
 * Preview function for the RouteInfoCard composable with hardcoded data for visualization purposes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true)
@Composable

fun RouteInfoCardPreview() {

    // Two identical entries, so the size handed to ItineraryCard is 2 even though only one page is
    // shown.
    val pagerLocationData = listOf(
        PagerLocationModel("bab el oued", "bab el oued", 399, 40),
        PagerLocationModel("bab el oued", "bab el oued", 399, 40),
    )

    // The pager reports one page, so only index 0 of the two entries is rendered. RouteInfoCard
    // reads the list with get(page) and no bounds check, so the page count must never exceed the
    // list size. The time and distance strings are passed to ItineraryCard unchanged as display
    // text.
    RouteInfoCard(
        provider = null,
        currentImageId = 0,
        nextImageId = 0,
        timeToCurrentStepSeconds = "20sc",
        timeToFinalStepSeconds = "1h50",
        distanceToFinalStepSeconds = "5km",
        tripStatus = "ACCEPTED",
        pagerLocationData = pagerLocationData,
        pagerState = rememberPagerState { 1 },
        currentStepName = ""
    )

}
