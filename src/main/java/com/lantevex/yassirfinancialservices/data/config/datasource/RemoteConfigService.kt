package com.lantevex.yassirfinancialservices.data.config.datasource

import com.lantevex.yassirfinancialservices.data.config.dto.RemoteConfigResponse
import retrofit2.http.GET

const val REMOTE_CONFIG_URL =
    "https://storage.googleapis.com/remote_config_testing/sample_config_staging.json"

interface RemoteConfigService {
    /**
     * An absolute URL here bypasses the Retrofit base URL.
     */
    @GET(REMOTE_CONFIG_URL)
    suspend fun getRemoteConfig(): Result<RemoteConfigResponse>
}
