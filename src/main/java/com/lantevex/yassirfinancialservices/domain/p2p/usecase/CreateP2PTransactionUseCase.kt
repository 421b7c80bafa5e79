/*
 * Starts a peer-to-peer transfer by passing the request to the repository and converting its
 * Result into the app's ApiResult type.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

import javax.inject.Inject

class CreateP2PTransactionUseCase @Inject constructor(
    private val p2pRepository: P2PRepository
) {
    /**
     * Splits the Currency into its amount and code fields, because the repository takes them as
     * separate parameters. Failures are not mapped here; toApiResult does that conversion.
     */
    suspend operator fun invoke(
        recipientUserId: String,
        amount: Currency,
        description: String
    ): ApiResult<P2PTransaction> = p2pRepository
        .createTransaction(
            recipientUserId = recipientUserId,
            amount = amount.amount,
            currencyCode = amount.code,
            description = description
        )
        .toApiResult()
}
