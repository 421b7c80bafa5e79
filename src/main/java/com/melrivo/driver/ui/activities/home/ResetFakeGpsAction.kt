/*
 * Dismisses the fake GPS bottom sheet and returns navigation to the status screen. Invoking it
 * clears the visibility flag, resets the view model's sheet state and hides the sheet in a
 * coroutine, then pops the back stack right away.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetFakeGpsAction(
    private val coroutineScope: CoroutineScope,
    private val navHostController: NavHostController,
    private val showFakeGpsBottomSheetWidget: MutableState<Boolean>,
    private val statusViewModel: StatusViewModel,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            showFakeGpsBottomSheetWidget.value = false
            statusViewModel.resetFakeGpsBottomSheetStates()
            bottomSheetState.hide()
        }
        // Go back to the status screen unless it is already the current destination
        val isRoutedToStatus = navHostController.currentBackStackEntry?.destination?.route == BottomBarScreen.Status.route
        if (!isRoutedToStatus) {
            // With inclusive false, the status entry stays and only the entries above it are
            // removed; if status is not on the back stack, nothing is popped.
            navHostController.popBackStack(
                BottomBarScreen.Status.route,
                inclusive = false,
            )
        }
    }
}
