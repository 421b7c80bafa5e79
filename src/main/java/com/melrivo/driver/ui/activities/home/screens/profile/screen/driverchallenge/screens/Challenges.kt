/*
 * Draws a static challenge screen with Jetpack Compose: a coloured header bar, a title row with a
 * small icon, a cropped banner image, the challenge name and description, a criteria row that
 * pairs two icons with label columns, and a button at the bottom. All visible text is written in
 * the code except the header title, which comes from a string resource. Nothing here takes
 * parameters or reads state. The outer column splits the height so the content block stays at the
 * top and the button stays at the bottom.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driverchallenge.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.iconColor
import com.melrivo.driver.ui.activities.theme.orangeColor

/**
 * Takes no arguments and holds no state, so each recomposition draws the same tree.
 */
@Composable
fun Challenges() {
    // With fillMaxSize and SpaceBetween, and only two children, the inner column sits against the
    // top edge and the button against the bottom edge, and all spare height falls between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is set on this full-width row, so the header colour spans the whole
            // screen width even where Header itself is narrower.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iconColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Header(stringResource(id = R.string.challenges))
            }

            // SpaceBetween puts the text column at the start and the 40 dp icon at the far end of
            // this 16 dp padded row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BasicText(
                        text = "Participer au défi et gagner",
                        params = DefaultTextParams.toH1TripStyle(),
                    )

                    BasicText(
                        text = "Disponible seulement sur le niveau Bronze.",
                        params = DefaultTextParams.toS1MobileTypo(),
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_take_challenge),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
            }

            // Crop scales the drawable to fill the width left after the 16 dp side padding and
            // cuts off whatever overflows, instead of leaving empty bands.
            Image(
                painter = painterResource(id = R.drawable.ic_take_challenge_main),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            BasicText(
                text = "Le défi ZA3IM",
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                params = DefaultTextParams.toH2TripStyle()
            )

            BasicText(
                text = "Gagner 300 DA sur 10 course entre midi et 15h cet après-midi le 1er juin 2021.\u2028Conditions:  ",
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                params = DefaultTextParams.toB2MobileTypo(),
            )

            // This heading has no end padding, unlike the texts above it, so it can run up to the
            // right edge.
            BasicText(
                text = "Critères",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                params = DefaultTextParams.toH1TripStyle()
            )

            // The row is not fillMaxWidth and uses Arrangement.Start, so both icon-and-label pairs
            // are packed from the left. The 16 dp start padding on the second icon is the only gap
            // between the pairs.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_ch_criteria_course),
                    contentDescription = "",
                )

                // The 8 dp start padding keeps each label column off its icon, and the same layout
                // is repeated for the time column below.
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BasicText(
                        text = "10 courses",
                        params = DefaultTextParams.toH4MobileTypo()
                    )

                    BasicText(
                        text = "A effectuées",
                        params = DefaultTextParams.toB2MobileTypo()
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_ch_criteria_time),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 16.dp),
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BasicText(
                        text = "13h - 15h",
                        params = DefaultTextParams.toH4MobileTypo()
                    )

                    BasicText(
                        text = "17 Juin 2021",
                        params = DefaultTextParams.toB2MobileTypo()
                    )
                }
            }
        }

        // The button sits outside the inner column, so the outer SpaceBetween keeps it at the
        // bottom of the screen, with 20 dp of padding on every side.
        CommonButton(
            modifier = Modifier
                .padding(20.dp),
            text = "Challenges",
            color = orangeColor
        ) {

        }
    }


}
