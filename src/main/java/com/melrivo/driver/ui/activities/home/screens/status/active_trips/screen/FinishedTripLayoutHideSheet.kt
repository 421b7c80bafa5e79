/*
 * Hosts a modal bottom sheet whose content is either the tax details or the comment sheet, chosen
 * by a remembered boolean. The sheet starts hidden. Dismiss callbacks launch coroutines on the
 * composition's scope, because hiding the sheet is a suspending call. Within this function the
 * boolean is only ever set back to false.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.melrivo.driver.data.model.trip.DriverTaxes
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FinishedTripLayout(
    driverTaxes: List<DriverTaxes?>,
    localeCurrency: String,
) {
    val scope = rememberCoroutineScope()
    val bottomState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // False selects the details content and true the comment content.
    var commentSheetState by remember { mutableStateOf(false) }

    // The trailing content lambda is empty, so nothing is drawn behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            if (!commentSheetState) {
                FinishedTripDetailsSheet(
                    driverTaxes = driverTaxes,
                    localeCurrency = localeCurrency,
                    onDismiss = {
                        scope.launch {
                            bottomState.hide()
                        }
                    },
                )
            } else {
                // No onAddClick is passed, so CommentSheet's no-op default applies and pressing
                // add does nothing here.
                CommentSheet(
                    onDismiss = {
                        // Leave comment mode before hiding the sheet
                        scope.launch {
                            commentSheetState = false
                            // hide() suspends until the sheet is hidden. Because the flag was
                            // cleared first, the details content is shown the next time the sheet
                            // opens.
                            bottomState.hide()
                        }
                    },
                )
            }
        },
        sheetState = bottomState,
    ) {
    }
}
