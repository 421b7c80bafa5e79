/*
 * An OkHttp interceptor that, after each call's response arrives, launches a coroutine on the
 * injected scope to restart the inactivity timer with the foreground timeout. The response is
 * returned at once, without waiting for that restart to finish.
 */
package com.lantevex.yassirfinancialservices.data.user.interceptor

import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

internal class RestartInactivityTimerInterceptor @Inject constructor(
    private val restartInactivityTimerUseCase: RestartInactivityTimerUseCase,
    private val coroutineScope: CoroutineScope,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // proceed runs first, so a request that throws never reaches the launch below and leaves
        // the timer untouched.
        val response = chain.proceed(chain.request())

        // Start the timer again once a response has been received:
        coroutineScope.launch {
            restartInactivityTimerUseCase(InactivityTimeout.FOREGROUND)
        }

        return response
    }
}
