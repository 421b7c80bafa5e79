/*
 * Converts the decoded app info payload into the domain config and copies the version string
 * unchanged.
 */
@file:JvmName("AppInfoResponseKt")

package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteAppConfig
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteAppStatus

internal fun AppInfoResponse.toDomain(): RemoteAppConfig {
    // The when names every AppStatusResponse case and has no else branch, so adding a new status
    // stops compilation here until that status is mapped.
    val domainStatus = when (this.status) {
        AppStatusResponse.Ok -> RemoteAppStatus.Ok
        AppStatusResponse.Maintenance -> RemoteAppStatus.Maintenance
        AppStatusResponse.Blocked -> RemoteAppStatus.Blocked
        AppStatusResponse.Update -> RemoteAppStatus.Update
    }
    return RemoteAppConfig(
        status = domainStatus,
        minHostVersion = this.minHostVersion
    )
}
