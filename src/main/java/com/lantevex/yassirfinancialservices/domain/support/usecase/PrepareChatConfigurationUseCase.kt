/*
 * Use case that passes one call to SupportRepository.updateChatConfiguration and adds no logic or
 * error handling of its own.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import javax.inject.Inject

class PrepareChatConfigurationUseCase @Inject constructor(
    private val supportRepository: SupportRepository,
) {

    suspend operator fun invoke() {
        supportRepository.updateChatConfiguration()
    }
}
