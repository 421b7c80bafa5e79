/*
 * Renders the bottom sheet body of the driver performance screen as a composable lambda that
 * receives a ColumnScope, Composer and change flags. Each run reads both sheet-visibility states
 * and passes them, with the time and trips models, to SheetContent. SheetContent also gets dismiss
 * callbacks. Each callback launches on the shared scope, hides the modal sheet, and only then
 * clears the matching flag.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.TimeDataModel
import com.melrivo.driver.data.model.TripsDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetContentLambda(
    private val timeData: TimeDataModel,
    private val tripsData: TripsDataModel,
    private val dirty: Int,
    private val tripsSheetState: MutableState<Boolean>,
    private val timeSheetState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val onClick: (DriverPerformanceScreenClickEventType) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(bottomSheetContainer: ColumnScope, composer: Composer, changed: Int) {
        // When the composer can skip and the masked flags equal 16, the previous output is kept
        // and neither sheet state is read.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1003695787,
                    changed,
                    -1,
                    "com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance.DriverPerformanceScreenLayout.<anonymous>.<anonymous> (DriverPerformanceScreen.kt:122)"
                )
            }

            // Reading both states here subscribes this content to them, so toggling either flag
            // triggers recomposition.
            val tripsSheetOpen = tripsSheetState.value
            val timeSheetOpen = timeSheetState.value

            SheetContent(
                isTripsSheetOpen = tripsSheetOpen,
                isTimeSheetOpen = timeSheetOpen,
                timeModel = timeData,
                tripsModel = tripsData,
                onDismissTimes = {
                    coroutineScope.launch {
                        // hide suspends until the sheet has closed, so the flag is cleared only
                        // after that; if the coroutine is cancelled during hide, the flag stays
                        // true.
                        bottomState.hide()
                        timeSheetState.value = false
                    }
                },
                onDismissTrips = {
                    coroutineScope.launch {
                        bottomState.hide()
                        tripsSheetState.value = false
                    }
                },
                onClickTrips = {
                    coroutineScope.launch {
                        // The Trips event reaches onClick at once, before hiding finishes, because
                        // it is called outside the launched coroutine.
                        bottomState.hide()
                        tripsSheetState.value = false
                    }
                    onClick(DriverPerformanceScreenClickEventType.Trips)
                },
                composer = composer,
                // Forwards the time and trips data change bits from the outer dirty mask.
                changed = (dirty shl 3 and 896) or (dirty shl 3 and 7168)
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
