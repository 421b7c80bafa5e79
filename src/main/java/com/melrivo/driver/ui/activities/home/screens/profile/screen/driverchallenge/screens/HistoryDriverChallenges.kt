/*
 * Draws a screen with three pill-shaped period tabs ("Cette semaine", "Ce mois-ci", "Cette année")
 * between two cards that have no content. Three remembered flags record which tab is chosen, and
 * the two top-level helpers turn a flag into that tab's fill and text colour. Tapping a tab writes
 * all three flags, and Compose recomposes whatever reads them. No tab is highlighted until the
 * first tap, because every flag starts false.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driverchallenge.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * A selected tab gets a fixed highlight colour and an unselected one gets the theme's whiteColor.
 */
fun getBackgroundColor(stateValue: Boolean) = if (stateValue) Color(0xFFE5FF7D00) else whiteColor

/**
 * Text colour is the inverse of the fill, white on the highlight and black on white, so the label
 * stays readable in both states.
 */
fun getTextColor(stateValue: Boolean) = if (stateValue) whiteColor else Color.Black


@Composable
fun HistoryDriverChallenges(){
    // Only one period tab is selected at a time
    val week = remember { mutableStateOf(false) }
    // Each flag survives recomposition through remember, and writing its value redraws every tab
    // that reads it.
    val mois = remember { mutableStateOf(false)}
    val annee = remember { mutableStateOf(false)}

    // The outer column fills the screen and paints a fixed background colour behind all sections.
    Column(modifier = Modifier
        .background(Color(0xFFE5D9E4EE))
        .fillMaxSize()) {
        // This full-width card sits above the tab row and draws nothing inside it.
        Card(modifier = Modifier.fillMaxWidth()) {

        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp)) {
            // SpaceBetween puts the first and last tabs at the row edges and the middle tab in the
            // gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {

                // The 24.dp corners give each tab its pill shape, and the 2.dp border uses the
                // theme backgroundColor.
                Card(modifier = Modifier,
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(2.dp, backgroundColor)
                ) {
                    // The fill depends on week.value, so this box redraws whenever any tab's click
                    // changes that flag.
                    Box(modifier = Modifier.background(getBackgroundColor(week.value)).clickable {
                        // Clearing the other two flags is what keeps the highlight exclusive,
                        // because setting only this one would leave an earlier choice highlighted
                        // too.
                        week.value = true
                        mois.value = false
                        annee.value = false
                    }) {
                        // Using the same flag for text colour makes the label and fill flip
                        // together, and copy keeps the rest of the B2 typography.
                        BasicText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            text = "Cette semaine",
                            params = DefaultTextParams.toB2MobileTypo().copy(color = getTextColor(week.value))
                        )
                    }
                }

                Card(modifier = Modifier,
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(2.dp, backgroundColor)
                ) {
                    // The month tab follows the same pattern, driven by mois.
                    Box(modifier = Modifier
                        .background(getBackgroundColor(mois.value))
                        .clickable {
                            week.value = false
                            mois.value = true
                            annee.value = false
                        }) {
                        BasicText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            text = "Ce mois-ci",
                            params = DefaultTextParams.toB2MobileTypo().copy(color = getTextColor(mois.value))
                        )
                    }
                }

                Card(modifier = Modifier,
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(2.dp, backgroundColor)
                ) {
                    // The year tab follows the same pattern, driven by annee.
                    Box(modifier = Modifier
                        .background(getBackgroundColor(annee.value))
                        .clickable {
                            week.value = false
                            mois.value = false
                            annee.value = true
                        }) {
                        BasicText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            text = "Cette année",
                            params = DefaultTextParams.toB2MobileTypo().copy(color = getTextColor(annee.value))
                        )
                    }
                }

            }
        }

        // The second padded column holds the lower card, which also has no content.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp)) {

            // The clip modifier cuts this card's drawing to 8.dp rounded corners.
            Card(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {


            }

        }
    }
}
