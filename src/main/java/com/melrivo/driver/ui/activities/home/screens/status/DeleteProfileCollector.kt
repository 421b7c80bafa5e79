/*
 * Handles each state emitted by a profile-deletion request flow. Success reloads the profile and
 * closes the bottom sheet, and failure only writes a log entry.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.loge
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

// delete driver Profile
class DeleteProfileCollector(
    private val statusViewModel: StatusViewModel,
    internal val hideBottomSheet: () -> Unit
) : FlowCollector<ApiState<DeleteProfileResponse>> {
    override suspend fun emit(state: ApiState<DeleteProfileResponse>) {
        when (state) {
            is ApiState.Success -> {
                // The profile is requested again before the sheet is closed. Any state other than
                // Success or Failure has no effect.
                statusViewModel.getUserProfile()
                hideBottomSheet.invoke()
            }

            is ApiState.Failure -> loge("Delete error", "Error Message = ${state.msg}")

            else -> Unit
        }
    }
}
