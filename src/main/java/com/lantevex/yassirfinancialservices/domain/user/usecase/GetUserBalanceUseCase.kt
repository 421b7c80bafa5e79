/*
 * Fetches the user's wallet from the repository and converts it to an ApiResult. A success is
 * narrowed down to the wallet's balance, and every failure variant is passed through unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import javax.inject.Inject

/**
 * Use case that fetches the user's balance.
 */
class GetUserBalanceUseCase @Inject constructor(private val userRepository: UserRepository) {
    /**
     * forceRefresh defaults to false and is passed straight to getUserWallet.
     */
    suspend operator fun invoke(forceRefresh: Boolean = false): ApiResult<Currency> {
        val balance = userRepository.getUserWallet(forceRefresh).toApiResult()
        // Only Success is rebuilt, from the wallet to its balance field. Every other variant is
        // returned as it is.
        return when (balance) {
            is ApiResult.GenericError -> balance
            is ApiResult.NoInternet -> balance
            is ApiResult.Unauthorized -> balance
            is ApiResult.Success -> ApiResult.Success(balance.value.balance)
            is ApiResult.WalletLocked -> balance
        }
    }
}
