/*
 * Confirms the privacy policy with UserRepository only for the Customer and Driver flows. Every
 * other flow type, such as Agent, gets an immediate success without a repository call.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository

import javax.inject.Inject

class ConfirmPrivacyPolicyUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getFlowTypeUseCase: GetFlowTypeUseCase,
) {
    suspend operator fun invoke(): Result<Unit> = when (getFlowTypeUseCase()) {
        FlowType.Customer, FlowType.Driver -> userRepository.confirmPrivacyPolicy()
        else -> Result.success(Unit)
    }
}
