/*
 * Declares suspending login, agent login and token refresh calls, each reporting only success or
 * failure through Result.
 */
package com.lantevex.yassirfinancialservices.domain.user.data

interface LoginRepository {

    suspend fun logIn(phone: String, pin: String): Result<Unit>
    suspend fun logInAgent(phone: String, pin: String): Result<Unit>
    suspend fun refreshToken(refreshToken: String): Result<Unit>
}
