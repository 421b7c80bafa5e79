/*
 * Logs in a user or an agent, or renews a session, through LoginService on the injected
 * dispatcher. On success it stores the returned authorization and refresh tokens in
 * AuthLocalDataSource. Each method returns Result<Unit>, so callers see only success or the
 * service's failure. The user login also sends a token from the host-app token provider.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService
import com.lantevex.yassirfinancialservices.data.user.dto.LogInAgentRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInRequest
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenRequest
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
internal class LoginRepositoryImpl @Inject constructor(
    private val loginService: LoginService,
    private val authLocalDataSource: AuthLocalDataSource,
    private val hostAppTokenProvider: MelrivoAuthTokenProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : LoginRepository {

    override suspend fun logIn(phone: String, pin: String): Result<Unit> = withContext(dispatcher) {
        // The host-app token is read on the dispatcher before the request is built, and is sent
        // along with the phone and PIN.
        val hostAppAuthToken = hostAppTokenProvider.getAuthToken()
        val request = LogInRequest(
            login = phone,
            pin = pin,
            superAppToken = hostAppAuthToken
        )
        loginService
            .logIn(request)
            .map {
                // map runs only when the service call succeeds, so a failed login leaves the
                // stored tokens untouched and returns its failure as is.
                authLocalDataSource.authorizationToken = it.token
                authLocalDataSource.refreshToken = it.refreshToken
            }
    }

    override suspend fun logInAgent(phone: String, pin: String): Result<Unit> =
        withContext(dispatcher) {
            val request = LogInAgentRequest(
                phoneNumber = phone,
                pin = pin
            )
            loginService
                .logInAgent(request)
                .map {
                    authLocalDataSource.authorizationToken = it.token
                    authLocalDataSource.refreshToken = it.refreshToken
                }
        }

    override suspend fun refreshToken(refreshToken: String): Result<Unit> =
        withContext(dispatcher) {
            val request = RefreshTokenRequest(refreshToken = refreshToken)
            loginService.refreshToken(request)
                .map {
                    // Refresh responses nest both tokens under accessToken, unlike login
                    // responses, which carry them at the top level.
                    authLocalDataSource.authorizationToken = it.accessToken.token
                    authLocalDataSource.refreshToken = it.accessToken.refreshToken
                }
        }
}
