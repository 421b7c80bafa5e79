/*
 * Adds a Bearer authorization header built from the stored token to each request, and retries once
 * after an Unauthorized reply. On that reply it refreshes through the use case with the stored
 * refresh token, rebuilds the header, closes the failed response and proceeds again. A second
 * Unauthorized is returned to the caller.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationTokenInterceptor @Inject constructor(
    private val authLocalDataSource: AuthLocalDataSource,
    private val refreshTokenUseCase: RefreshTokenUseCase,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request().withCurrentAuthToken()
        val firstAttempt = chain.proceed(currentRequest)

        return if (firstAttempt.code == HttpStatusCode.Unauthorized.code) {
            // runBlocking holds this OkHttp thread until the refresh finishes; the header is read
            // again afterward so it picks up any token stored during the refresh.
            val updatedRequest = runBlocking {
                refreshTokenUseCase(authLocalDataSource.refreshToken)
                currentRequest.withCurrentAuthToken()
            }
            // The rejected response must be closed before proceeding again, or its body and
            // connection stay held.
            firstAttempt.close()
            chain.proceed(updatedRequest)
        } else {
            firstAttempt
        }
    }

    /**
     * Reading authorizationToken throws when no token is stored, which fails the whole call.
     */
    private fun Request.withCurrentAuthToken(): Request =
        newBuilder().header(
            name = AUTH_HEADER_NAME,
            value = "$TOKEN_BEARER ${authLocalDataSource.authorizationToken}",
        ).build()
}

private const val AUTH_HEADER_NAME = "Authorization"

private const val TOKEN_BEARER = "Bearer"
