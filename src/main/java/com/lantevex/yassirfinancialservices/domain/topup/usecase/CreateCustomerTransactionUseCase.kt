/*
 * Creates a transaction for a customer recipient and an amount through the repository. It then
 * converts the outcome into an ApiResult with toApiResult, so callers match on that type.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction

import javax.inject.Inject

class CreateCustomerTransactionUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
) {

    /**
     * Neither the id nor the amount is checked here; whatever the repository returns for them,
     * including failures, passes through toApiResult.
     */
    suspend operator fun invoke(
        recipientUserId: String,
        amount: Currency,
    ): ApiResult<CustomerTransaction> =
        topUpRepository.createCustomerTransaction(recipientUserId, amount).toApiResult()
}
