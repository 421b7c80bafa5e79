/*
 * Passes each profile result to checkResponse and republishes it on _userProfile. On success it
 * then hands the user data to handleUserProfileData, in that order.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileCollector(
    private val viewModel: StatusViewModel
) : FlowCollector<ApiState<UserModel>> {
    override suspend fun emit(value: ApiState<UserModel>) {
        viewModel.checkResponse(value)
        viewModel._userProfile.tryEmit(value)
        if (value is ApiState.Success)
            viewModel.handleUserProfileData(value.data)
    }
}
