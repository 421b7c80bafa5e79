/*
 * Passes each emitted Boolean to handlePermissionResultAndUpdateDriverStatus, together with the
 * view model, preference provider, context and the two Compose states given at construction.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import kotlinx.coroutines.flow.FlowCollector

// setDriverOnline status collector
class DriverOnlineStatusCollector(
    private val statusViewModel: StatusViewModel,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val context: Context,
    private val setDriverOnlineStatusRequested: MutableState<Boolean>,
    private val driverOnlineStatus: MutableState<Boolean>
) : FlowCollector<Boolean> {
    /**
     * No state of its own is kept. The two MutableState objects are the caller's own instances, so
     * anything the handler writes to them is visible to that caller.
     */
    override suspend fun emit(value: Boolean) {
        handlePermissionResultAndUpdateDriverStatus(
            statusViewModel,
            appPreferenceProvider,
            value,
            context,
            setDriverOnlineStatusRequested,
            driverOnlineStatus
        )
    }
}
