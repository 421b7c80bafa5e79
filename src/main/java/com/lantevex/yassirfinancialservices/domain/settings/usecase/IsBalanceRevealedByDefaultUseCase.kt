package com.lantevex.yassirfinancialservices.domain.settings.usecase

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import javax.inject.Inject

/**
 * Defines if balance should by revealed, by default or not.
 */
class IsBalanceRevealedByDefaultUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Returns the repository's Result unchanged, so callers must handle the failure case.
     */
    suspend operator fun invoke(): Result<Boolean> = settingsRepository.isBalanceRevealedByDefault()
}
