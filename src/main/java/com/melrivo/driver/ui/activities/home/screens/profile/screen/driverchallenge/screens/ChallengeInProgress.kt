/*
 * Draws a fixed driver-challenge screen: a coloured header, a title block with an icon, a banner
 * image, the challenge text, a criteria row with a progress bar, a countdown card laid over a wide
 * progress bar, and two buttons. The function takes no parameters and keeps no state, so every
 * recomposition gives the same layout. All text and progress fractions are literals written into
 * the layout calls.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driverchallenge.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.iconColor
import com.melrivo.driver.ui.activities.theme.lightGreenColor
import com.melrivo.driver.ui.activities.theme.lineColor
import com.melrivo.driver.ui.activities.theme.newNegative700

@Composable
fun ChallengeInProgress() {

    // This column has four children: the content column, the spacer and the two buttons. With
    // fillMaxSize and SpaceBetween, any leftover height is split evenly into the three gaps
    // between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Wrapping all upper content in one column makes it count as a single child of the outer
        // SpaceBetween, so no extra gaps open inside it.
        Column() {
            // The background is applied after fillMaxWidth, so the header colour spans the whole
            // screen width behind Header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iconColor),
                verticalAlignment = Alignment.Top
            )
            {
                Header(
                    title = stringResource(R.string.challenges)
                )
            }
            // SpaceBetween places the text column at the left and the 40dp icon at the right edge
            // of the 16dp-padded row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column() {
                    BasicText(
                        text = "Participer au défi et gagner",
                        params = DefaultTextParams.toH1TripStyle()
                    )
                    BasicText(
                        text = "Disponible seulement sur le niveau Bronze.",
                        params = DefaultTextParams.toS1MobileTypo()
                    )
                }
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_take_challenge
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
            }
            // Only the width is constrained. Crop scales the image to cover its bounds and cuts
            // any overflow instead of leaving empty bands.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_take_challenge_main
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            BasicText(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                text = "Le défi ZA3IM",
                params = DefaultTextParams.toH2TripStyle()
            )
            BasicText(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                text = "Gagner 300 DA sur 10 course entre midi et 15h cet après-midi le 1er juin 2021.\u2028Conditions:  ",
                params = DefaultTextParams.toB2MobileTypo()
            )
            // Padding comes after fillMaxWidth, so the line is inset to the full width minus 40dp,
            // with 10dp of space above and below.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                color = lineColor,
                thickness = 0.3.dp
            )
            // The 28dp padding on every side indents this row further than the 16dp used by the
            // blocks above.
            Row(
                modifier = Modifier
                    .padding(28.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_ch_criteria_course
                    ), contentDescription = "", modifier = Modifier.size(48.dp)
                )
                Column(modifier = Modifier.padding(start = 18.dp)) {
                    BasicText(text = "Courses effectuées", params = DefaultTextParams.toS1MobileTypo())
                    // The 4dp padding applies to all sides of this row, so the counts sit slightly
                    // inside the label's left edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                        , verticalAlignment = Alignment.Top
                    ) {
                        BasicText(
                            text = "1 Courses", params = DefaultTextParams.toH2TripStyle()
                        )
                        // The end padding keeps the right-hand count 40dp in from the row's right
                        // edge, so the text does not touch it.
                        BasicText(
                            modifier = Modifier.padding(end = 40.dp),
                            text = "10 courses", params = DefaultTextParams.toB2MobileTypo()
                        )
                    }
                    // Progress is a fraction from 0 to 1, so .5f fills half of the indicator's
                    // track.
                    LinearProgressIndicator(
                        progress = .5f, color = newNegative700
                    )
                }
            }
            // Box draws its children in order. The progress bar comes first and acts as the card
            // background, and the row is drawn on top of it. The box height of 90dp matches the
            // bar's height.
            Box(
                Modifier
                    .padding(horizontal = 16.dp)
                    .height(90.dp)
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart
            ) {
                // At .8f, 80% of the width is filled with lightGreenColor and the rest shows the
                // indicator's track. The clip rounds the bar's corners to 12dp.
                LinearProgressIndicator(
                    progress = .8f, modifier = Modifier
                        .height(90.dp)
                        .fillMaxWidth().clip(RoundedCornerShape(12.dp)), color = lightGreenColor
                )
                // The row fills the box's 90dp height, so CenterVertically centres the icon and
                // the three text lines within the card.
                Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    // Size comes before padding, so the 62dp box includes the 16dp start padding
                    // and the icon is drawn in the remaining 46dp.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_ch_criteria_time
                        ), contentDescription = "", modifier = Modifier.size(62.dp).padding(start = 16.dp)
                    )
                    Column(modifier = Modifier.padding(start = 10.dp)) {
                        BasicText(text = "Fin du challenge dans ", params = DefaultTextParams.toS1MobileTypo())
                        BasicText(text = "2h : 30 min : 23 sec ", params = DefaultTextParams.toH2TripStyle())
                        BasicText(text = "De 12h:00 à 15h:00 - GMT+1 ", params = DefaultTextParams.toS1MobileTypo())
                    }
                }
            }
        }
        // The 65dp gap is a minimum. The outer SpaceBetween can add leftover height on either side
        // of it.
        ColumnSpacer(height = 65.dp)
        // This button is filled with backgroundColor. The next one is transparent and has an extra
        // 20dp of bottom padding to keep it clear of the screen edge.
        CommonButton(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = "Partager mon challenge",
            textColor = Color.Black,
            color = backgroundColor,
            onClick = {})

        CommonButton(
            modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 20.dp),
            text = "Partager mon challenge",
            textColor = Color.Black,
            color = Color.Transparent,
            onClick = {})

    }
}

/**
 * Shows the screen in the IDE preview. No arguments are needed because ChallengeInProgress takes
 * none.
 */
@Preview()
@Composable
fun Preview1() {
    ChallengeInProgress()
}
