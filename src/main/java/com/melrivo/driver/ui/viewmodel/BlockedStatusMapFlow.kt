/*
 * Adapts an ApiState<UserModel> flow into a Boolean flow: each collect wraps the downstream
 * collector in BlockedStatusMapCollector, so every upstream state yields one flag.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

  internal class BlockedStatusMapFlow(private val upstream: Flow<ApiState<UserModel>>) : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                upstream.collect(BlockedStatusMapCollector(collector))
            }
        }
