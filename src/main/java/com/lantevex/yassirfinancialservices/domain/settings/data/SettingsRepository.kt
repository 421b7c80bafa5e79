/*
 * Contract for reading and writing whether the balance starts revealed, both once and as a Flow.
 */
package com.lantevex.yassirfinancialservices.domain.settings.data

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    suspend fun setDefaultBalanceVisibility(isRevealed: Boolean): Result<Unit>

    suspend fun isBalanceRevealedByDefault(): Result<Boolean>

    val isBalanceRevealedByDefault: Flow<Boolean>
}
