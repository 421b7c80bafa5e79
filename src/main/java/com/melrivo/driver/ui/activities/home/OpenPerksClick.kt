/*
 * A click handler that passes its view model, scope and sheet state to hideBottomSheet. It then
 * navigates to the DriverPerks route of MoreNavigation.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import kotlinx.coroutines.CoroutineScope

class OpenPerksClick(
    private val perksViewModel: PerksViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        hideBottomSheet(perksViewModel, coroutineScope, bottomSheetState)
        // This runs as soon as hideBottomSheet returns, in the same call.
        navHostController.navigate(MoreNavigation.DriverPerks.route)
    }
}
