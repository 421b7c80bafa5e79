package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import javax.inject.Inject

/**
 * Use case that fetches the privacy policy. It retrieves the region code from market configuration
 * and delegates the request to the user repository.
 */
class GetPrivacyPolicyUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getMarketConfigRegionCodeUseCase: GetConfigRegionCodeUseCase
) {
    /**
     * The region code is read on every call, so a changed market configuration applies to the next
     * request.
     */
    suspend operator fun invoke(language: String): Result<PrivacyPolicy> = userRepository.getPrivacyPolicy(language, getMarketConfigRegionCodeUseCase())
}
