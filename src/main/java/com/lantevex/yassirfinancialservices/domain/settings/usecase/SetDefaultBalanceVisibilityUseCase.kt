package com.lantevex.yassirfinancialservices.domain.settings.usecase

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import javax.inject.Inject

/**
 * Set if balance should by revealed, by default or not.
 */
class SetDefaultBalanceVisibilityUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Stores the choice through the repository. The Result is passed on unchanged, so callers must
     * check it.
     */
    suspend operator fun invoke(isRevealed: Boolean): Result<Unit> =
        settingsRepository.setDefaultBalanceVisibility(isRevealed)
}
