/*
 * Retrofit endpoints for fetching the market config, either with a super app token as a query
 * parameter or with an Authorization header on the agent path; Retrofit leaves a null token or
 * header out of the request.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource

import com.lantevex.yassirfinancialservices.data.config.dto.MarketConfigResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MarketConfigService {
    @GET("market-config")
    suspend fun getMarketConfig(
        @Query("super_app_token") superAppToken: String?,
    ): Result<MarketConfigResponse>

    @GET("ext-agent/market-config")
    suspend fun getAgentMarketConfig(
        @Header("Authorization") authorization: String?,
    ): Result<MarketConfigResponse>
}
