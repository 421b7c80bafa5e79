/*
 * Maps each user state to its lock-screen value and forwards it, giving exactly one output for
 * each input.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class LockScreenMapCollector(private val collector: FlowCollector<BlockedModel?>) :
    FlowCollector<ApiState<UserModel>> {
    override suspend fun emit(value: ApiState<UserModel>) {
        // Any state other than Success, such as loading or failure, yields null, so a failed load
        // clears the last value instead of keeping it.
        val lockScreen = when (value) {
            is ApiState.Success -> value.data.lockScreen
            else -> null
        }
        collector.emit(lockScreen)
    }
}
