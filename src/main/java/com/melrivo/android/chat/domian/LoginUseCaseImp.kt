/*
 * Thin login use case that passes each call straight to the IUserRepository given at construction:
 * it caches a parsed login token, reads that token back, and runs the backend login.
 */
package com.melrivo.android.chat.domian

import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.repository.IUserRepository

class LoginUseCaseImp constructor(
    val userRepository: IUserRepository
) : LoginUseCase {

    override suspend fun cacheLoginParsedToken(parsedToken: LoginParsedToken) {
        userRepository.setLastLoginParsedToken(
            parsedToken
        )
    }

    override suspend fun getCachedLoginData(): LoginParsedToken? {
        return userRepository.getChachedLoginParsedToken()
    }

    /**
     * Returns whatever backendLogin returns, null included, with no mapping or error handling
     * here.
     */
    override suspend fun login(loginRequest: LoginParams): LoginResponse? {
        return userRepository.backendLogin(loginRequest)
    }
}
