/*
 * Hands the refresh token to the login repository and returns its Result unchanged: success
 * carries no value, and failure carries the repository's exception.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository

import javax.inject.Inject

import kotlin.Result

class RefreshTokenUseCase @Inject constructor(private val loginRepository: LoginRepository) {
    suspend operator fun invoke(refreshToken: String): Result<Unit> {
        return loginRepository.refreshToken(refreshToken)
    }
}
