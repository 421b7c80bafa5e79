/*
 * Builds the body of a bottom sheet for picking a navigation app: two or three selectable cards
 * and a Save button, inside a titled backdrop whose dismiss action calls onClick. Three remembered
 * boolean flags record which navigator is chosen. Each card gets its own flag's value plus setters
 * for all three flags, so a tap on one card can change the others. The Save card reads the flags
 * when tapped and passes them to handleNavigatorCardClick, together with the sheet state,
 * onMapChange, a coroutine scope and the hosting activity.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.extensions.findActivity

// Part of the MoreScreen file: shows the navigation bottom sheet content, with its
// Google Maps, Waze and Melrivo navigator cards and the open-navigation action.
@Composable
fun ShowNavigationBottomSheetContent(
    state: ModalBottomSheetState,
    onMapChange: (String) -> Unit,
    showInAppNavigation: Boolean,
    onClick: () -> Unit
) {

    // All three flags start false, so nothing is selected until a card sets one. Because they are
    // remembered, they survive recomposition but reset when this content leaves composition.
    val googleMapTrack =
        remember {
            mutableStateOf(false)
        }
    val wizeTrack =
        remember {
            mutableStateOf(false)
        }
    val melrivoNavigationTrack =
        remember {
            mutableStateOf(false)
        }
    // The scope is tied to this composable's lifetime and goes to the click handler, so any
    // coroutine the handler launches in it is cancelled when this content leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The activity is looked up from the local context on each composition and passed to the click
    // handler.
    val currentActivity = context.findActivity()

    BackdropContainer(
        title = stringResource(id = R.string.navigation_title_open),
        onDismiss = onClick
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomNavPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row of cards is centered within this full-width box, with 20 dp of space above
            // and below it.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Arguments come in a fixed order: icon, label, this card's selected value, a
                    // tag string, this card's own setter, then setters for the other two flags.
                    // Each setter lambda is remembered with its MutableState object as the key.
                    // Those objects are themselves remembered, so the same lambda instances are
                    // reused across recompositions.
                    NavigatorCard(
                        R.drawable.google_map,
                        stringResource(R.string.google_maps),
                        googleMapTrack.value,
                        "crd_GoogleMap_Directions_NavigatorView",
                        remember(googleMapTrack) {
                            { checked: Boolean -> googleMapTrack.value = checked }
                        },
                        remember(wizeTrack) {
                            { checked: Boolean -> wizeTrack.value = checked }
                        },
                        remember(melrivoNavigationTrack) {
                            { checked: Boolean -> melrivoNavigationTrack.value = checked }
                        }
                    )

                    // This follows the same pattern with the Waze flag first. Here the extra
                    // setters come as Google Maps then Melrivo, while the Melrivo card below
                    // passes Waze then Google Maps, so a setter's position does not stand for the
                    // same app on every card.
                    NavigatorCard(
                        R.drawable.waze1,
                        stringResource(R.string.waze),
                        wizeTrack.value,
                        "crd_Waze_Directions_NavigatorView",
                        remember(wizeTrack) {
                            { checked: Boolean -> wizeTrack.value = checked }
                        },
                        remember(googleMapTrack) {
                            { checked: Boolean -> googleMapTrack.value = checked }
                        },
                        remember(melrivoNavigationTrack) {
                            { checked: Boolean -> melrivoNavigationTrack.value = checked }
                        }
                    )


                    // The Melrivo card shows only when in-app navigation is enabled. Its flag can
                    // still be changed by the setters handed to the other two cards.
                    if (showInAppNavigation) {
                        NavigatorCard(
                            R.drawable.ic_melrivo,
                            stringResource(R.string.melrivo_navigation),
                            melrivoNavigationTrack.value,
                            "crd_melrivo_navigation_Directions_NavigatorView",
                            remember(melrivoNavigationTrack) {
                                { checked: Boolean -> melrivoNavigationTrack.value = checked }
                            },
                            remember(wizeTrack) {
                                { checked: Boolean -> wizeTrack.value = checked }
                            },
                            remember(googleMapTrack) {
                                { checked: Boolean -> googleMapTrack.value = checked }
                            }
                        )
                    }
                }
            }

            // This card acts as the Save button. It makes no selection check of its own, so a tap
            // with all three flags false still reaches the handler with three false values.
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(36.dp)
                        // click without ripple
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The flag values are read inside the click lambda, so the handler
                            // sees the selection as it is at tap time, not as it was at
                            // composition time.
                            handleNavigatorCardClick(
                                state,
                                googleMapTrack.value,
                                wizeTrack.value,
                                melrivoNavigationTrack.value,
                                onMapChange,
                                coroutineScope,
                                currentActivity,
                            )
                        },
                shape = RoundedCornerShape(24.dp),
                border = BorderStroke(2.dp, color = backgroundColor),
                elevation = 0.dp
            ) {
                Box(contentAlignment = Alignment.Center) {
                    BasicText(text = stringResource(R.string.save), params = DefaultTextParams.toB2MobileTypo())
                }
            }
            ColumnSpacer(20.dp)
        }
    }

}
