package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.utils.responses.ApiState

import kotlinx.coroutines.flow.FlowCollector

  // Emits the user's blocked flag; anything other than a success counts as not blocked.
  internal class BlockedStatusMapCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<ApiState<UserModel>> {
            override suspend fun emit(value: ApiState<UserModel>) {
                // Every upstream state yields exactly one emission, so loading and failure emit
                // false rather than being skipped.
                collector.emit((value as? ApiState.Success)?.data?.isBlocked ?: false)
            }
        }
