/*
 * Shows a received-tip notice and opens it in a modal bottom sheet when a tip arrives.
 * ReceivedTipWidget draws the notice, and its button calls onAction. ReceivedTipObserver collects
 * the view model's trip id flow. For each non-empty id it sets the view model's navigation route.
 * If no tip sheet is showing yet, it also raises showReceivedTip, shows the sheet and marks it as
 * displayed.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple800
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.TipViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ReceivedTipWidget(onAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.new_tip),
            contentDescription = null
        )
        ColumnSpacer(46.dp)
        // The header style is copied with maxLines set to 2, so a long title wraps to at most two
        // lines.
        BasicText(
            text = stringResource(id = R.string.new_tip_title),
            params = DefaultTextParams.toHeaderStyle().copy(color = newBrandPurple900, maxLines = 2)
        )
        ColumnSpacer(8.dp)
        Text(
            text = stringResource(id = R.string.new_tip_description),
            color = newBrandPurple800,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center
        )
        ColumnSpacer(32.dp)
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.new_tip_action)
            ),
            onClick = onAction
        )
    }
}

@Preview
@Composable
private fun ReceivedTipWidgetPreview() {
    // Renders the widget with a no-op action for the preview.
    ReceivedTipWidget {}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceivedTipObserver(
    tipViewModel: TipViewModel,
    showReceivedTip: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // The Unit key starts the effect once when it enters composition, so recomposition does not
    // restart the collection. Collection runs until the observer leaves composition.
    LaunchedEffect(Unit) {
        tipViewModel.receivedTipTripIdState.collect {
            // An empty id is skipped, leaving the route and flags unchanged.
            if (it.isNotEmpty()) {
                // If a tip sheet is already displaying, the route points to the trips screen with
                // tab=1. Otherwise it points to that trip's history details; for example, id "42"
                // yields "trip_history_details?filterTripId=42".
                tipViewModel.receivedTipNavigationRoute = if (tipViewModel.isReceivedTipBottomSheetDisplaying) {
                    "trips?tab=1"
                } else {
                    showReceivedTip.value = true
                    if (showReceivedTip.value) {
                        // show() suspends, so it runs in the given scope and collection can
                        // continue without waiting for the sheet to open.
                        coroutineScope.launch {
                            bottomSheetState.show()
                        }
                        // While this flag stays true, later non-empty ids take the trips branch
                        // instead of reopening the sheet.
                        tipViewModel.isReceivedTipBottomSheetDisplaying = true
                    }
                    "trip_history_details?filterTripId=$it"
                }
            }
        }
    }
}
