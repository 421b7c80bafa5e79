/*
 * Declares the Retrofit POST endpoints for signing in and renewing a token. Each method sends its
 * DTO as the request body, and both log-in variants return the same LogInResponse type.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.LogInAgentRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInResponse
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenRequest
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @POST(value = "log-in")
    suspend fun logIn(@Body body: LogInRequest): Result<LogInResponse>

    @POST(value = "ext-agent/onboarding/log-in")
    suspend fun logInAgent(@Body body: LogInAgentRequest): Result<LogInResponse>

    /**
     * Refresh yields a RefreshTokenResponse rather than a LogInResponse, so callers map its result
     * separately.
     */
    @POST(value = "refresh-token")
    suspend fun refreshToken(@Body body: RefreshTokenRequest): Result<RefreshTokenResponse>
}
