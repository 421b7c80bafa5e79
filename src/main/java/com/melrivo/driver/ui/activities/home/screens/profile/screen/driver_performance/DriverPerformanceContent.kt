/*
 * Shows the driver performance screen from an ApiState result: a progress dialog while loading, a
 * centered message on failure, and the performance list on success. The caller supplies the trips
 * and time sheet flags, the coroutine scope, the bottom sheet state and an event callback. Setters
 * for the two flags and a click handler go down to Content. Trips and time detail clicks open the
 * shared modal bottom sheet before the event reaches the caller's onClick.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.textColor
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. The two MutableState flags are only written through the setters built
 * here and are never read in this class.
 */
internal class DriverPerformanceContent(
    private val performanceData: ApiState<DriverPerformanceModel>,
    private val tripsSheetState: MutableState<Boolean>,
    private val timeSheetState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onClick: (DriverPerformanceScreenClickEventType) -> Unit,
    private val bottomState: ModalBottomSheetState

) {
    @Composable
    operator fun invoke() {
        // Any ApiState case other than Success, Loading and Failure falls to the else branch and
        // draws nothing.
        when (performanceData) {
            is ApiState.Success -> {
                // A null driverPerformance list becomes an empty list, so Content never receives
                // null. Each setter is wrapped in remember keyed on its MutableState. The same
                // lambda is then reused across recompositions until a different state object is
                // passed in.
                Content(
                    list = performanceData.data.driverPerformance ?: emptyList(),
                    label = performanceData.data.currency,
                    onTripsSheetChange = remember(tripsSheetState) {
                        { state: Boolean -> tripsSheetState.value = state }
                    },
                    onTimeSheetChange = remember(timeSheetState) {
                        { state: Boolean -> timeSheetState.value = state }
                    },
                    onClick = { clickEvent ->
                        when (clickEvent) {
                            is DriverPerformanceScreenClickEventType.TripsPerformanceDetails -> {
                                // show() suspends while the sheet animates, so it must run in a
                                // coroutine. launch does not wait for it to finish, so the
                                // caller's onClick below runs before the sheet is fully open.
                                coroutineScope.launch {
                                    bottomState.show()
                                }
                            }

                            is DriverPerformanceScreenClickEventType.TimePerformanceDetails -> {
                                // Handled the same way as trips details, with one shared sheet for
                                // both. Any other event type skips the sheet and is only
                                // forwarded.
                                coroutineScope.launch {
                                    bottomState.show()
                                }
                            }

                            else -> Unit
                        }
                        onClick.invoke(clickEvent)
                    }
                )
            }

            is ApiState.Loading -> CircularProgressDialog()
            is ApiState.Failure -> {
                // Every failure, whatever its cause, shows this one fixed message across the full
                // screen. No retry is offered here.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    BasicText(
                        text = stringResource(R.string.missing_cycle_performance),
                        params = DefaultTextParams.toH4MobileTypo().copy(color = textColor)
                    )
                }
            }

            else -> {}
        }
    }
}
