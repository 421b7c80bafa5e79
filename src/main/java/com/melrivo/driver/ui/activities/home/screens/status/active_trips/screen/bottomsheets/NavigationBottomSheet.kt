/*
 * Shows a bottom sheet where the driver picks a navigation app and then confirms the choice with a
 * save button. NavigationBottomSheet keeps three remembered selection flags, one each for Google
 * Maps, Waze and in-app navigation. It hands each flag and its setters to a NavigatorCard and
 * passes all three flags to SelectNavigationCard. On tap, SelectNavigationCard hides the sheet
 * first and only then reports each selected app to onMapChange, using a fixed string key for each
 * app.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.NavigatorCard
import com.melrivo.driver.ui.activities.home.screens.profile.screen.isNavigationAppInstalled
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.logd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state parameter is used only by the save card to hide the sheet. Dismissing the backdrop
 * goes through onClick instead, so that path neither hides the sheet here nor reports a choice.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NavigationBottomSheet(
    inAppFeatureFlag: Boolean,
    state: ModalBottomSheetState,
    onMapChange: (String) -> Unit,
    onClick: () -> Unit,
) {
    // Context is needed only for the installed-app check on the Google Maps card.
    val context = LocalContext.current

    // All three flags start false and live only as long as this composable stays in composition.
    // Reopening the sheet after it has left composition therefore starts with nothing selected.
    var googleTrack by remember { mutableStateOf(false) }
    var wizeTrack by remember { mutableStateOf(false) }
    var melrivoNavigationTrack by remember { mutableStateOf(false) }

    // The scope is tied to this composition, so a save launched just before the sheet leaves
    // composition can be cancelled mid-hide. In that case onMapChange is never called.
    val scope = rememberCoroutineScope()
    BackdropContainer(
        stringResource(R.string.navigation_title_open),
        onDismiss = onClick
    ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomNavPadding),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Google Maps card appears only when that package is installed. Waze
                        // is always offered, and in-app navigation depends on inAppFeatureFlag.
                        if (isNavigationAppInstalled(context, "com.google.android.apps.maps")) {
                            // The card gets its own flag, then a setter for that flag, then
                            // setters for the other two flags in turn. The same layout is used for
                            // every card below.
                            NavigatorCard(
                                R.drawable.ic_google_maps,
                                stringResource(R.string.google_maps) ,
                                googleTrack,
                                "crd_GoogleMap_Directions_NavigatorView",
                                { googleTrack = it },
                                { wizeTrack = it },
                                { melrivoNavigationTrack = it }
                            )
                        }

                        RowSpacer(10.dp)

                        NavigatorCard(
                            R.drawable.ic_waze,
                            stringResource(R.string.waze) ,
                            wizeTrack,
                            "crd_Waze_Directions_NavigatorView",
                            { wizeTrack = it },
                            { googleTrack = it },
                            { melrivoNavigationTrack = it }
                        )

                        // The spacer sits inside the flag check, so when the flag is false no
                        // trailing gap follows the Waze card.
                        if(inAppFeatureFlag){
                            RowSpacer(10.dp)
                            NavigatorCard(
                                R.drawable.ic_melrivo,
                                stringResource(R.string.melrivo_navigation) ,
                                melrivoNavigationTrack,
                                "crd_InAppNavigation_Directions_NavigatorView",
                                { melrivoNavigationTrack = it },
                                { googleTrack = it },
                                { wizeTrack = it }
                            )
                        }
                    }
                }

                // The flags are passed as plain values read during this recomposition. Any card
                // toggle therefore recomposes the save card with the current selection.
                SelectNavigationCard(
                    scope,
                    state,
                    googleTrack,
                    wizeTrack,
                    melrivoNavigationTrack,
                    onMapChange
                )

                ColumnSpacer(20.dp)

            }
        }

}

/**
 * The flags are checked one by one, not as a single choice. If two or more are true, onMapChange
 * fires once for each in the order Google, Waze, in-app, and the last call wins for a caller that
 * stores one value. If none is true, the tap only hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectNavigationCard(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    googleTrack: Boolean,
    wizeTrack: Boolean,
    melrivoNavigationTrack: Boolean,
    onMapChange: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(36.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                scope.launch {
                    logd("bottom sheet", "hide from select navigation card")
                    // hide() suspends until the sheet has finished hiding, so the map change is
                    // reported only after the sheet is out of the way.
                    state.hide()
                    if (googleTrack){
                        onMapChange("GOOGLE_MAPS")
                    }
                    if (wizeTrack){
                        onMapChange("WAZE")
                    }
                    if (melrivoNavigationTrack){
                        onMapChange("MELRIVO_DIRECTION")
                    }
                }
            },
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(2.dp, com.melrivo.driver.ui.activities.theme.backgroundColor),
        elevation = 0.dp
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            BasicText(text = stringResource(R.string.save), params = DefaultTextParams.toB2MobileTypo())
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun NavigationBottomSheetPreview() {
    // The preview uses an already expanded sheet with the in-app option enabled, and both
    // callbacks do nothing.
    NavigationBottomSheet(true, rememberModalBottomSheetState(ModalBottomSheetValue.Expanded), onMapChange = {}, onClick = {})
}
