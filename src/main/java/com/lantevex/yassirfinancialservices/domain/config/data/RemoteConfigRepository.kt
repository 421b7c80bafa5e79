/*
 * Publishes remote configuration as a Flow, with a non-suspending call that asks for a refresh.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import kotlinx.coroutines.flow.Flow

interface RemoteConfigRepository {
    val remoteConfig: Flow<RemoteConfig>
    fun refreshRemoteConfig()
}
