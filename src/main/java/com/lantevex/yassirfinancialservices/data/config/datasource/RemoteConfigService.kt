/*
 * Retrofit endpoint that downloads the remote config JSON from a full URL given per call, instead
 * of a path relative to the base URL.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource

import com.lantevex.yassirfinancialservices.data.config.dto.RemoteConfigResponse
import retrofit2.http.GET
import retrofit2.http.Url

const val REMOTE_CONFIG_URL =
    "https://storage.googleapis.com/remote_config_testing/sample_config_staging.json"

interface RemoteConfigService {
    /**
     * When the melrivo.host system property is set to a value H, the scheme prefix is replaced by
     * "H/", so the original host and path become the path under H.
     */
    @GET
    suspend fun getRemoteConfig(
        @Url url: String = System.getProperty("melrivo.host")?.let { REMOTE_CONFIG_URL.replace("https://", "$it/") } ?: REMOTE_CONFIG_URL,
    ): Result<RemoteConfigResponse>
}
