/*
 * Declares a suspending call that supplies an authentication token string.
 */
package com.lantevex.yassirfinancialservices.domain.network.data

interface MelrivoAuthTokenProvider {
    suspend fun getAuthToken(): String
}
