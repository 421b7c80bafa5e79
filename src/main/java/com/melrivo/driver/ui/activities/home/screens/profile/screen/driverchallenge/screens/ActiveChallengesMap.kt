/*
 * Shows a won-challenge screen with a header card, a 200 dp embedded Google map, the prize text
 * beside a flag icon, a date row and a bordered card that describes a fuel voucher. Every string
 * and icon is fixed in the code, so the screen takes no parameters and reads no state. The only
 * runtime work is the map: its view is remembered across recompositions and configured in a
 * coroutine once its GoogleMap is ready. One full-size Column holds the header Card and a padded
 * inner Column for the rest of the content.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driverchallenge.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.maps.MapView
import com.google.maps.android.ktx.awaitMap
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.rememberMapViewWithLifeCycle
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.utils.extensions.disableSemanticsNodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ActiveChallengesMap() {
    // The helper is called on every composition, so the AndroidView factory below is handed the
    // same MapView rather than a new one.
    val map = rememberMapViewWithLifeCycle()
    // This scope belongs to this composition, so the coroutines launched from the map's update
    // block are cancelled when the screen leaves composition.
    val mapScope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        // The header card spans the full width and holds only the title, with 15 dp above and
        // below it and a 20 dp start inset.
        Card(
            modifier = Modifier.fillMaxWidth(),
            content = {
                BasicText(
                    modifier = Modifier.padding(
                        top = 15.dp,
                        start = 20.dp,
                        bottom = 15.dp
                    ),
                    text = "Défi gagné",
                    params = DefaultTextParams.toH1TripStyle()
                )
            }
        )
        // disableSemanticsNodes comes first in the chain, so it applies to the outer node of this
        // column, outside the 15 dp padding, and covers all the content below.
        Column(Modifier
            .disableSemanticsNodes()
            .padding(15.dp)
            .fillMaxWidth()) {
            // The fixed 200 dp height gives the map view a bounded size, so it cannot take the
            // whole remaining height of the full-size parent.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(200.dp)) {
               // The factory only returns the remembered view, so the map and its state are kept
               // when this composable recomposes.
               AndroidView(
                   factory = { map },
                   update = { mapView: MapView ->
                       // Enable zoom controls once the map is ready
                       mapScope.launch {
                           // awaitMap suspends until the GoogleMap is ready. update can run again
                           // on recomposition and launch another coroutine each time, and each one
                           // just sets the same flag again.
                           val googleMap = mapView.awaitMap()
                           googleMap.uiSettings.isZoomControlsEnabled = true
                       }
                   }
               )
            }
            // A Spacer has no size of its own, so its 15 dp top padding is its whole height. The
            // other padding-only Spacers on this screen work the same way, at 10 dp and 5 dp.
            Spacer(modifier = Modifier.padding(top = 15.dp))

            // SpaceBetween puts the text column at the start edge and the flag icon at the end
            // edge, with all the spare width between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    BasicText(
                        text = "Bon d'essence Gagné",
                        params = DefaultTextParams.toH2TripStyle()
                    )
                    Spacer(modifier =  Modifier.padding(top = 10.dp))
                    // This sentence is split over two BasicText calls, so it always breaks after
                    // the first part, whatever the screen width.
                    BasicText(
                        text ="Vous devez aller à la boutique Melrivo pour",
                        params =  DefaultTextParams.toB2MobileTypo()
                    )
                    BasicText(
                        text = "obtenir votre cadeau.",
                        params = DefaultTextParams.toB2MobileTypo()
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Center
                ) {
                    // Color.Unspecified stops Icon from applying the current content color, so the
                    // vector keeps its own colors. The clock and fuel icons below omit tint and
                    // are drawn in the content color.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_flag_fill_white),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // This acts as a divider. The 1 dp line plus 20 dp of padding above and below takes 41
            // dp of height.
            Row(
                modifier = Modifier.padding(vertical = 20.dp)
            ) {
                // The Row has no width modifier, but fillMaxWidth here takes the maximum width the
                // Row passes down from the padded column, so the line spans the full content
                // width.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(backgroundColor)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.clock_icon),
                    contentDescription = "",
                )
                // The 10 dp start padding puts the gap between the icon and the date text.
                BasicText(
                    modifier = Modifier.padding(start = 10.dp),
                    text = "12 Mars 2022 a partire de 8:30",
                    params = DefaultTextParams.toH4MobileTypo()
                )
            }
            // A second divider with the same 41 dp band as the first one.
            Row(
                modifier = Modifier.padding(vertical = 20.dp)
            ) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(backgroundColor)
                )
            }
            // The border modifier comes before Card's own shape is applied, so the 1 dp outline is
            // drawn by the modifier and not by the 8 dp rounded shape.
            Card(
                modifier =   Modifier
                    .fillMaxWidth()
                    .border(1.dp, backgroundColor),
                shape = RoundedCornerShape(8.dp),
                content = {
                    Column {
                        // The icon and its label share the 10 dp start and 20 dp top inset. The
                        // description below has its own start, end and bottom padding.
                        Column(
                            modifier = Modifier.padding(
                                start = 10.dp,
                                top = 20.dp
                            )
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(
                                    id = R.drawable
                                        .ic_gasoline_fuel_white
                                ),
                                contentDescription = "",
                                modifier = Modifier.size(40.dp)
                            )
                            Spacer(
                                modifier = Modifier.padding(
                                    bottom = 5.dp
                                )
                            )
                             BasicText(
                                text = "Bon d'essence",
                                params = DefaultTextParams.toS1MobileTypo()
                            )
                        }
                        BasicText(
                            modifier = Modifier.padding(
                                start = 10.dp,
                                end = 10.dp,
                                bottom = 10.dp
                            ),
                            text = "Aller à la boutique Melrivo pour obtenir " +
                                   "votre bon d'essence 24 Ghe. Présenter ce" +
                                   " bon à la station d'essence pour faire " +
                                   "le plein de votre voiture.",
                            params = DefaultTextParams.toB2MobileTypo()

                        )
                        Spacer(
                            modifier = Modifier.padding(
                                bottom = 5.dp
                            )
                        )
                        Box(
                            modifier = Modifier.padding(start = 10.dp)
                        ) {
                            BasicText(
                                text = "Détails",
                                params = DefaultTextParams.toS1MobileTypo()
                            )
                        }
                        // The detail lines are stacked in one padded Column. Each BasicText takes
                        // its own line, and longer text wraps within the 10 dp side insets.
                        Column(
                            modifier = Modifier.padding(
                                start = 10.dp,
                                end = 10.dp,
                                bottom = 10.dp
                            )
                        ) {
                            // This call and the next pass the same text and style, so they produce
                            // two identical lines.
                            BasicText(
                                text =  "{term}",
                                params =  DefaultTextParams.toB2MobileTypo()
                            )
                            BasicText(
                                text =  "{term}",
                                params =  DefaultTextParams.toB2MobileTypo()
                            )
                            BasicText(
                                text = "* Avec validation d'une boutique Melrivo " +
                                       "les points sont ajoutés à votre compte" +
                                       " melrivo et valable.",
                                params =  DefaultTextParams.toB2MobileTypo()
                            )
                        }
                    }
                }
            )
        }
    }
}
