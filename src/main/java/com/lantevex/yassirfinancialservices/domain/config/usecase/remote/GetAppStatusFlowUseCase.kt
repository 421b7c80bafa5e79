/*
 * Derives a stream of app statuses for the host app from the stream of remote configs. Each config
 * is narrowed to this host's section by GetHostConfigFromRemoteUseCase, then the remote status
 * maps to Ok, Maintenance or MandatoryUpdate, consulting IsHostUpToDateUseCase only for Update.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteAppStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetAppStatusFlowUseCase @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val getHostConfigFromRemote: GetHostConfigFromRemoteUseCase,
        private val isHostUpToDate: IsHostUpToDateUseCase
) {
    /**
     * Configs with no section for this host emit nothing, and a status equal to the previous one
     * is not re-emitted.
     */
    operator fun invoke(): Flow<AppStatus> = remoteConfigRepository.remoteConfig
            .mapNotNull { remoteConfig -> getHostConfigFromRemote(remoteConfig) }
            .map { hostConfig -> mapToAppStatus(hostConfig) }
            .distinctUntilChanged()

    private fun mapToAppStatus(hostConfig: RemoteHostConfig) =
            with(hostConfig) {
                when (appConfig.status) {
                    RemoteAppStatus.Ok -> AppStatus.Ok
                    RemoteAppStatus.Blocked, RemoteAppStatus.Maintenance -> AppStatus.Maintenance(message)
                    // Update forces an update only when the host is older than minHostVersion:
                    // host 2.3 with minimum 2.1 gives Ok, with minimum 2.4 gives MandatoryUpdate.
                    RemoteAppStatus.Update -> appConfig.minHostVersion
                            .takeIf { isHostUpToDate(it) }
                            ?.let { AppStatus.Ok }
                            ?: AppStatus.MandatoryUpdate
                }
            }
}
