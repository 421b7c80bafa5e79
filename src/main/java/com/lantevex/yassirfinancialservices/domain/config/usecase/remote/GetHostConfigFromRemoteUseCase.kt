/*
 * Picks the section of the remote config that belongs to the running host app, identified by the
 * injected package name.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.common.annotations.HostPackageName
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig
import javax.inject.Inject

const val SUPER_APP_APP_ID = "com.lantevex.melrivo_rider"
const val DRIVER_APP_ID = "com.lantevex.melrivo_driver"
const val SAMPLE_APP_ID = "com.lantevex.yassirfinancialservices.sample"
const val WALLET_SAMPLE_APP_ID = "com.lantevex.yassirfinancialservices.walletsample"

class GetHostConfigFromRemoteUseCase @Inject constructor(
        @HostPackageName private val packageName: String
) {
    /**
     * Matching uses substring containment, so package names with extra suffixes still match. The
     * two sample ids share the sample section. Any other package yields null, which
     * GetAppStatusFlowUseCase drops.
     */
    operator fun invoke(config: RemoteConfig): RemoteHostConfig? = when {
        SUPER_APP_APP_ID in packageName -> config.superApp
        DRIVER_APP_ID in packageName -> config.driverApp
        WALLET_SAMPLE_APP_ID in packageName ||
            SAMPLE_APP_ID in packageName -> config.sampleApp
        else -> null
    }
}
