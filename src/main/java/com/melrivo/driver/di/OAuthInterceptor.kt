package com.melrivo.driver.di

import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Falls back to the token kept in the app preferences when the request carries no Authorization
 * value yet.
 */
class OAuthInterceptor @Inject constructor(
    private val appPreferenceProvider: AppPreferenceProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = appPreferenceProvider.userToken
        if (!request.header(AUTHORIZATION).isNullOrEmpty() || token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, token).build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
