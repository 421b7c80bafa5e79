/*
 * Reports whether the user has a wallet by reading the hasWallet flag from freshly fetched
 * onboarding details, choosing the endpoint by flow type.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import javax.inject.Inject

class IsWalletCreatedUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getFlowType: GetFlowTypeUseCase
) {

    suspend operator fun invoke(): Result<Boolean> {
        // This picks the endpoint by flow type, like the onboarding use case, but passes
        // forceRefresh = true.
        val onboardingDetails = when (getFlowType()) {
            FlowType.Customer, FlowType.Driver -> {
                userRepository.getUserOnboardingDetails(forceRefresh = true)
            }

            FlowType.Agent -> userRepository.getAgentOnboardingDetails(forceRefresh = true)
        }
        // Result.map keeps a failed fetch as that same failure, so callers see the repository
        // error rather than false. Only a successful fetch yields the hasWallet flag.
        return onboardingDetails.map { details -> details.hasWallet }
    }
}
