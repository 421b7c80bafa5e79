/*
 * Asks the repository to refresh its remote config and hands back that call's result unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository
import javax.inject.Inject

class RefreshAppStatusUseCase @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke() = remoteConfigRepository.refreshRemoteConfig()
}
