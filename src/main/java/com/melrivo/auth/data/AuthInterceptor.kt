/*
 * Adds JSON content-type and authorization headers to each outgoing OkHttp request. It then
 * watches responses for 401 Unauthorized. On a 401 it logs a session-expired analytics event with
 * the request URL, clears the stored authentication data, and then notifies the session-expired
 * listener. The response is always returned to the caller unchanged.
 */
package com.melrivo.auth.data

import android.content.Context
import com.melrivo.auth.common.util.MelrivoEvent
import com.melrivo.auth.common.util.callAnalyticsEvent
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

internal class AuthInterceptor(
    private val context: Context,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val callbacks: AuthCallbacks
) : Interceptor {

    private fun addAuthHeaders(requestBuilder: Request): Request {
        // runBlocking blocks the OkHttp calling thread until the token is read. A null token
        // becomes an empty string, so an empty Authorization header is still sent.
        val token = runBlocking { authenticationDataHandler.getToken().orEmpty() }
        return requestBuilder.newBuilder().apply {
            addHeader("Content-Type", "application/json")
            // addHeader appends rather than replaces, so a header already on the request stays
            // alongside this one.
            addHeader("Authorization", token)
        }.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addAuthHeaders(chain.request())
        val response = chain.proceed(request)

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            callAnalyticsEvent(MelrivoEvent.APP_SESSION_EXPIRED, mapOf("url" to request.url.toString()))
            // Clearing finishes before the listener is notified, so the listener sees storage
            // already emptied.
            runBlocking {
                authenticationDataHandler.clear()
            }
            callbacks.notifySessionExpired(context)
        }

        return response
    }
}
