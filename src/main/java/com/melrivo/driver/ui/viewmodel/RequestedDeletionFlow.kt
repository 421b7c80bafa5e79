/*
 * Wraps a user-state flow so that collecting it yields one deletion-requested Boolean per upstream
 * state, through RequestedDeletionCollector.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestedDeletionFlow(private val upstream: Flow<ApiState<UserModel>>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RequestedDeletionCollector(collector))
    }
}
