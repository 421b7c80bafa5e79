/*
 * Ties the balance-visibility setting to the current user. Each operation first fetches the user's
 * details from UserMemoryDataSource, then reads or writes that user's value through
 * SettingsLocalDataSource. All of this work runs on the injected IO dispatcher.
 */
package com.lantevex.yassirfinancialservices.data.settings

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource
import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl @Inject constructor(
    private val localDataSource: SettingsLocalDataSource,
    private val userMemoryDataSource: UserMemoryDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SettingsRepository {

    /**
     * The user lookup runs once per collection. If it fails, the flow completes without emitting
     * anything. Otherwise the flow follows that user's stored value, and distinctUntilChanged
     * drops consecutive equal values.
     */
    override val isBalanceRevealedByDefault: Flow<Boolean> =
        flow { emit(userMemoryDataSource.getUserDetails()) }
            .mapNotNull { it.getOrNull()?.userId }
            .flatMapLatest(localDataSource::getDefaultBalanceVisibilityFlow)
            .distinctUntilChanged()
            .flowOn(dispatcher)

    /**
     * Nothing is written when the user lookup fails; that failure is returned instead of a
     * success.
     */
    override suspend fun setDefaultBalanceVisibility(isRevealed: Boolean): Result<Unit> {
        return withContext(dispatcher) {
            userMemoryDataSource.getUserDetails().map { details ->
                localDataSource.setDefaultBalanceVisibility(isRevealed, details.userId)
            }
        }
    }

    /**
     * A failed user lookup is returned as is; otherwise the result holds the stored value, or true
     * if the value was never set.
     */
    override suspend fun isBalanceRevealedByDefault(): Result<Boolean> {
        return withContext(dispatcher) {
            userMemoryDataSource.getUserDetails().map { details ->
                localDataSource.getDefaultBalanceVisibility(details.userId)
            }
        }
    }
}
