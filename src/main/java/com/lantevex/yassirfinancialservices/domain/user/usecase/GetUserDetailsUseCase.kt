/*
 * Loads the user's details from the repository and converts the result into an ApiResult. On
 * success it writes the current flow type onto the loaded details before returning that same
 * result.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import javax.inject.Inject

class GetUserDetailsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {
    suspend operator fun invoke(): ApiResult<UserDetails> {
        // also returns the converted result unchanged, and the flow type is set on the success
        // value in place. The flow-type lookup runs only on success, so every error variant passes
        // through untouched.
        return userRepository.getUserDetails().toApiResult().also { result ->
            // Attach the current flow type to successfully loaded details
            when (result) {
                is ApiResult.Success -> result.value.flowType = getFlowTypeUseCase()
                is ApiResult.WalletLocked,
                is ApiResult.NoInternet,
                is ApiResult.GenericError,
                is ApiResult.Unauthorized -> Unit
            }
        }
    }
}
