/*
 * An OkHttp interceptor that passes each request on unchanged. When the reply's status is outside
 * 200–299, it reports the code, status text and URL to the crash reporter and to a debug log. The
 * response is returned either way, so callers still see the failure.
 */
package com.melrivo.android.chat.data.api

import com.melrivo.android.chat.util.CrashesManager
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Implementation of [Interceptor] that records and logs errors in case [Response.isSuccessful]
 * returns false
 */
internal class ErrorHandlingInterceptor constructor(
    private val crashlyticsManager: CrashesManager
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // proceed throws on network errors, so those failures never reach the check below.
        val response: Response = chain.proceed(request)

        if (!response.isSuccessful) {
            val errorMessage = "API Request failed: ${response.code} " +
                    "message: ${response.message} " +
                    ", path:${request.url}"

            crashlyticsManager.recordException(errorMessage)
            Timber.tag("ErrorInterceptor").d(errorMessage)
        }

        return response
    }
}
