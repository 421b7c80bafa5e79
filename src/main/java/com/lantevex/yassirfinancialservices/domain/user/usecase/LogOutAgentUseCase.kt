/*
 * Logs out an agent through the repository and wraps the repository's result as an ApiResult, so
 * callers see success or failure instead of an exception.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import javax.inject.Inject

class LogOutAgentUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke(): ApiResult<Unit> =
        userRepository.logOutAgent().toApiResult()
}
