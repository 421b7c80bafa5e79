/*
 * Returns the repository's Flow of the balance-revealed-by-default setting unchanged, so how it
 * emits and on which thread is up to the repository.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetBalanceRevealedByDefaultFlowUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
) {

    operator fun invoke(): Flow<Boolean> = settingsRepository.isBalanceRevealedByDefault
}
