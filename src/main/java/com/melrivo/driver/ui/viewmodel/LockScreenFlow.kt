/*
 * Wraps a user-state flow so that collecting this flow collects the upstream and yields each
 * user's lock-screen data through LockScreenMapCollector.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockScreenFlow(private val upstream: Flow<ApiState<UserModel>>) : Flow<BlockedModel?> {

    override suspend fun collect(collector: FlowCollector<BlockedModel?>) {
        upstream.collect(LockScreenMapCollector(collector))
    }
}
