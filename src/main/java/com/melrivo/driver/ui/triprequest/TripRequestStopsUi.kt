/*
 * Shows a trip request's pickup, stops and destination through CommonRouteDetailView, with the
 * height capped at a quarter of the screen and vertical scrolling for longer routes. Two previews
 * render it without and with stops.
 */
package com.melrivo.driver.ui.triprequest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.commonui.CommonRouteDetailView

@Composable
fun TripRequestStopsWidget(
	modifier: Modifier = Modifier,
	pickupAddress: String,
	destinationAddress: String,
	multiStops: List<String>
){
	// Integer division of the screen height in dp, so an 810dp-tall screen gives a 202dp cap.
	val height = (LocalConfiguration.current.screenHeightDp/4).dp
	// The scroll modifier follows heightIn, so content taller than the cap scrolls inside the
	// bounded box instead of growing past it.
	CommonRouteDetailView(
		modifier= modifier
			.fillMaxWidth()
			.heightIn(min= 64.dp, max = height)
			.verticalScroll(rememberScrollState()),
		pickupAddress = pickupAddress,
		destinationAddress = destinationAddress,
		multiStopsList =multiStops
	)
}

 private
@Preview
@Composable
fun TripRequestStopsWidgetPreview() {
	TripRequestStopsWidget(pickupAddress = "Pickup, Address", destinationAddress = "Destination, Address", multiStops = emptyList())
}

@Preview
@Composable
private fun TripRequestStopsWidgetWithMultiStopsPreview() {
	TripRequestStopsWidget(pickupAddress = "Pickup, Address", destinationAddress = "Destination, Address", multiStops = listOf("X00X+0X0, Sample Street, Sampletown, Algérie", "X00X+1X1, Example Road 1, Sampletown, Algérie", "X00X+1X1, Example Road 1, Sampletown, Algérie"))
}
