/*
 * Lets each OkHttp request proceed, then asks the refresh bus to reload remote configuration when
 * a response from any other endpoint has a server-error status. Responses from the config URL
 * itself are skipped, so a failing config fetch does not request another refresh. The response is
 * always returned unchanged.
 */
package com.lantevex.yassirfinancialservices.data.config.interceptor

import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigRefreshBus
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Triggers remote config refresh after non-config responses return a server error.
 */
class RemoteConfigInterceptor @Inject constructor(
    private val remoteConfigRefreshBus: RemoteConfigRefreshBus,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val url = response.request.url
        val isRemoteConfigEndpoint = url == (System.getProperty("melrivo.host")?.let { REMOTE_CONFIG_URL.replace("https://", "$it/") } ?: REMOTE_CONFIG_URL).toHttpUrlOrNull()

        if (!isRemoteConfigEndpoint && HttpStatusCode.ofCode(response.code) >= HttpStatusCode.InternalServerError) {
            remoteConfigRefreshBus.refresh()
        }

        return response
    }

    private companion object {
        private const val REMOTE_CONFIG_URL =
            "https://storage.googleapis.com/remote_config_testing/sample_config_staging.json"
    }
}
