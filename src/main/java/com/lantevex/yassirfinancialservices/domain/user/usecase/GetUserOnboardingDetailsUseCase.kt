/*
 * Fetches onboarding details from the endpoint that matches the current flow type and returns the
 * repository's Result as it is.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import javax.inject.Inject

class GetUserOnboardingDetailsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getFlowType: GetFlowTypeUseCase
) {

    suspend operator fun invoke(): Result<UserOnboardingDetails> =
        when (getFlowType()) {
            FlowType.Customer, FlowType.Driver -> userRepository.getUserOnboardingDetails()
            FlowType.Agent -> userRepository.getAgentOnboardingDetails()
        }
}
