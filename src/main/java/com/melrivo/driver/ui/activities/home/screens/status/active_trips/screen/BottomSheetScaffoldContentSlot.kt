/*
 * Wraps BottomSheetScaffoldContent in a composable lambda object that takes a ColumnScope, so it
 * can be passed where such a composable is expected, with its arguments fixed at construction.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets.BottomSheetScaffoldContent
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.TripWidgetProperties
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

import kotlinx.coroutines.Job

/**
 * openSheet and closeSheet each return a Job, which the content receives as is.
 * appPreferenceProvider may be null and is passed on under the name provider.
 */
internal class BottomSheetScaffoldContentSlot(
    private val onAction: (ActiveTripScreenActionEvent) -> Unit,
    private val tripWidgetProperties: TripWidgetProperties,
    private val appPreferenceProvider: AppPreferenceProvider?,
    private val safetyCenterViewModel: SafetyCenterViewModel,
    private val openSheet: () -> Job,
    private val closeSheet: () -> Job
) : @Composable
(ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Every constructor value is forwarded unchanged, and nothing here reads them.
        BottomSheetScaffoldContent(
            onAction = onAction,
            tripWidgetProperties = tripWidgetProperties,
            provider = appPreferenceProvider,
            safetyCenterViewModel = safetyCenterViewModel,
            openSheet = openSheet,
            closeSheet = closeSheet
        )
    }

}
