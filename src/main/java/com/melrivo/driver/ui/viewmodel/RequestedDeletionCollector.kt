/*
 * Turns each user state into whether deletion was requested and passes that Boolean on.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class RequestedDeletionCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ApiState<UserModel>> {
    override suspend fun emit(value: ApiState<UserModel>) {
        // Only a Success whose requestedDeletion is true gives true; a null flag, loading or
        // failure all give false.
        val requestedDeletion = when (value) {
            is ApiState.Success -> value.data.requestedDeletion ?: false
            else -> false
        }
        collector.emit(requestedDeletion)
    }
}
