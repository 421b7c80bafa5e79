/*
 * Adds the token from the provider and an idempotency key to each outgoing request, blocking the
 * network thread while the suspend provider returns the token.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor

import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class EpaymentInterceptor @Inject constructor(
    private val authTokenProvider: MelrivoAuthTokenProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val melrivoToken = runBlocking { authTokenProvider.getAuthToken() }
        // A new random key is made on each pass, so a request that goes through this interceptor
        // again gets a different key.
        val idempotencyKey = UUID.randomUUID().toString()

        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("Arg_Token", melrivoToken)
                .header("Idempotency-Key", idempotencyKey)
                .build(),
        )
    }
}
