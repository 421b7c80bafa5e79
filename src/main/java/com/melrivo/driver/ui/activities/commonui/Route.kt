/*
 * Renders a vertical route summary with a pickup entry, any intermediate stops and a destination,
 * each drawn by one shared row composable as a tinted pin beside an address block. Each row
 * measures its own height after layout and keeps it in remembered state, so its pin column can be
 * stretched and a grey line can fill the space below the pin down to the next entry. The
 * destination row turns the line off, so the chain ends at the last pin. Each title is derived
 * from its address by getAddressTitle, with the full address shown below it, and text styling
 * follows the row's RouteViewType.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.driver.data.enums.RouteViewType
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey400
import com.melrivo.driver.utils.getAddressTitle

import branevan.icons.MapsIcons

@Composable
fun CommonRouteDetailView(
    modifier: Modifier = Modifier,
    pickupAddress: String,
    destinationAddress: String,
    multiStopsList: List<String> = emptyList()
) {

    // The order of the children is the on-screen order: pickup first, then the stops, then the
    // destination.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pickup.
        RouteViewItem(
            title = getAddressTitle(pickupAddress),
            subTitle = pickupAddress,
            viewType = RouteViewType.PICKUP_DESTINATION_VIEW,
            pinColour = newBrandPink600
        )

        // Add multi stops on conditional basis.
        if (multiStopsList.isNotEmpty()) {
            // Stop rows keep the default showLine of true, so the line carries on to the
            // destination. For example, two stops give four rows and three lines.
            AddMultiStopViews(multiStopsList)
        }

        // Destination.
        RouteViewItem(
            title = getAddressTitle(destinationAddress),
            subTitle = destinationAddress,
            viewType = RouteViewType.PICKUP_DESTINATION_VIEW,
            showLine = false,
            pinColour = newBrandPurple600
        )
    }
}

@Composable
fun RouteViewItem(
    title: String = "TitleAddress1",
    subTitle: String = "SubTitleAddress2",
    viewType: RouteViewType = RouteViewType.PICKUP_DESTINATION_VIEW,
    showLine: Boolean = true,
    pinColour: Color = newBrandPink600
) {
    // The density is read during composition because the onGloballyPositioned callback runs
    // outside composable scope and still needs it to turn pixels into dp.
    val localDensity = LocalDensity.current
    // Height of the whole row, used to stretch the pin column and its line.
    var containerHeight by remember { mutableStateOf(0.dp) }

    Row(
        modifier = Modifier
            .onGloballyPositioned {
                // On the first pass containerHeight is 0.dp, so the pin column starts with zero
                // height. The measured size then updates state and triggers recomposition. For
                // example, 150 px at density 2.5 becomes 60.dp.
                containerHeight =
                    with(localDensity) { it.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The fixed height bounds this column, so the line's weight(1f) gets whatever remains
        // after the 4.dp spacers and the 20.dp pin. If there is no room left, the line gets no
        // space.
        Column(
            modifier = Modifier.height(containerHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColumnSpacer(height = 4.dp)
            DrawPinIcon(pinColour)

            if (showLine) {
                ColumnSpacer(height = 4.dp)
                // Draw Line.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .weight(1f)
                        .background(newGrey400),
                )
            }
        }
        // Horizontal gap between the pin column and the address text.
        RowSpacer(width = 10.dp)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            AddressDetail(title, subTitle, viewType)
            // This bottom spacer is part of the measured row height, so the line runs through it
            // and meets the next row's pin.
            ColumnSpacer(10.dp)
        }
    }
}

@Composable
fun AddMultiStopViews(
    multiStopsData: List<String>,
) {
    // One row is drawn per string, in list order, and repeated addresses give repeated rows.
    multiStopsData.forEach { stopAddress ->
        RouteViewItem(
            title = getAddressTitle(stopAddress),
            subTitle = stopAddress,
            viewType = RouteViewType.MULTI_STOP_VIEW,
            pinColour = newBrandPurple900
        )
    }
}

/**
 * Draw Pin icon.
 */
@Composable
fun DrawPinIcon(pinColour: Color) {
    // A fixed 20.dp size keeps every pin the same width, which keeps the lines centred under the
    // pins in every row.
    Icon(
        imageVector = ImageVector.vectorResource(MapsIcons.startingPoint),
        contentDescription = "PinIcon",
        modifier = Modifier.size(20.dp),
        tint = pinColour
    )
}

/**
 * Address Detail.
 */
@Composable
private fun AddressDetail(
    titleText: String,
    subtitleText: String? = null,
    viewType: RouteViewType = RouteViewType.PICKUP_DESTINATION_VIEW
) {
    // The title style is chosen once from viewType and passed into the title params. The subtitle
    // params do not depend on viewType.
    val style = DefaultTextParams.toTripRequestTitleStyle(viewType = viewType)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Title.
        BasicText(
            text = titleText,
            params = DefaultTextParams.toTripRequestTitleParam(
                viewType = viewType,
                style = style
            ),
        )
        ColumnSpacer(4.dp)

        // Subtitle.
        subtitleText?.let {
            BasicText(
                text = it,
                params = DefaultTextParams.toTripRequestSubTitleParam(),
            )
        }
    }
}

@Preview(name = "RouteIconPreview")
@Composable
private fun PickUpAndDestinationIconPreview() {
    Box(
        modifier = Modifier.padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        DrawPinIcon(newBrandPink600)
    }
}

@Preview(name = "SingleStopRoutePreView")
@Composable
private fun SingleStopRoutePreView() {
    // Both addresses are very long and there are no stops, so this shows how wrapped text makes a
    // row taller and stretches its measured line.
    CommonRouteDetailView(
        pickupAddress = "Chemhg jdfhskfjd jsdfhkjsdhfhhjskf sdjkh, ad Raïs, Algérie looooooooooog adress rdsrerdb sjdhsdsqjkhd hsjkqdhsjqdhjkhqsjkdhqd sjhkqdh sqjhdsdj shjq jdhqs ",
        destinationAddress = "fdmflkfdls. Bousseria, Blida, Algérie jhsdhjkqsdhjsgdjkqd jshdh qsjdhkjqsdhjqsdskdjhq jshqdjhsqd jshdqjksd j"
    )
}

@Preview(name = "MultiStopRoutePreView")
@Composable
fun MultiStopRoutePreView() {
    Surface {
    }
}

@Preview(name = "MultiStopIcon", showBackground = true, heightDp = 20, widthDp = 20)
@Composable
private fun MultiStopIconPreview() {
    // Draws one pin inside 10.dp padding on a 20 by 20 dp white preview background.
    Box(
        modifier = Modifier.padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        DrawPinIcon(newBrandPink600)
    }
}
