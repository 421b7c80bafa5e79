package com.melrivo.driver.ui.activities.home.screens.status.active_trips

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FakeGpsActiveTripActivityObserver(
    activeViewModel: ActiveTripViewModel,
    showFakeGpsWidget: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // Opens the fake GPS sheet the first time fake GPS is reported while it is not already shown.
    LaunchedEffect(Unit) {
        activeViewModel.isFakeGpsDetected.collect { isFakeGpsDetected ->
            if (isFakeGpsDetected && !showFakeGpsWidget.value) {
                // Set before showing, so later true emissions skip this block while the flag stays
                // true.
                showFakeGpsWidget.value = true
                // show() suspends during the animation, so launching it separately keeps
                // collection running.
                coroutineScope.launch { bottomSheetState.show() }
            }
        }
    }
}
