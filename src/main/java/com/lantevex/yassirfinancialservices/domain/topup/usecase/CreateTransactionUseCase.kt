/*
 * Creates a transaction for a recipient user and an amount by delegating to the repository's
 * createTransaction, then converts the outcome with toApiResult.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction

import javax.inject.Inject

class CreateTransactionUseCase @Inject constructor(private val topUpRepository: TopUpRepository) {

    /**
     * Differs from CreateCustomerTransactionUseCase only in the repository method it calls and the
     * Transaction type it returns. It takes the same recipient id and Currency arguments.
     */
    suspend operator fun invoke(recipientUserId: String, amount: Currency): ApiResult<Transaction> =
        topUpRepository.createTransaction(recipientUserId, amount).toApiResult()
}
