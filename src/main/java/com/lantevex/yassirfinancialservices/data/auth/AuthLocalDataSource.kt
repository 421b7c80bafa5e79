/*
 * Stores the access and refresh tokens in SharedPreferences under two fixed keys. Each getter
 * throws IllegalStateException when its token is absent, so reading before the first set or after
 * clearSession fails.
 */
package com.lantevex.yassirfinancialservices.data.auth

import android.content.SharedPreferences

import javax.inject.Inject

class AuthLocalDataSource @Inject constructor(private val sharedPreferences: SharedPreferences) {

    var authorizationToken: String
        get() = sharedPreferences.getString(AUTH_TOKEN_KEY, null)?.run { this } ?: error("Auth token not found")
        set(value) = sharedPreferences.edit().putString(AUTH_TOKEN_KEY, value).apply()

    var refreshToken: String
        get() = sharedPreferences.getString(REFRESH_TOKEN_KEY, null)?.run { this } ?: error("Refresh token not found")
        set(value) = sharedPreferences.edit().putString(REFRESH_TOKEN_KEY, value).apply()

    fun clearSession() = sharedPreferences.edit().remove(AUTH_TOKEN_KEY).remove(REFRESH_TOKEN_KEY).apply()
}

private const val AUTH_TOKEN_KEY = "auth_token_key"

private const val REFRESH_TOKEN_KEY = "refresh_token_key"
