/*
 * Implements P2PRepository by wrapping domain arguments in request bodies, calling P2PService on
 * the injected IO dispatcher, and mapping each successful response to a P2PTransaction. Creating
 * and confirming a transaction are separate calls, and confirming is keyed by the transaction id
 * together with a PIN.
 */
package com.lantevex.yassirfinancialservices.data.p2p

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService
import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionBody
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionRequest
import com.lantevex.yassirfinancialservices.data.p2p.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class P2PRepositoryImpl @Inject constructor(
    private val p2pService: P2PService,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : P2PRepository {
    override suspend fun createTransaction(
        recipientUserId: String,
        amount: Long,
        currencyCode: String,
        description: String,
    ): Result<P2PTransaction> = withContext(coroutineDispatcher) {
        // The service's second parameter is left at its default value
        p2pService.createTransaction(
            CreateP2PTransactionRequest(
                recipientUserId = recipientUserId,
                amount = amount,
                currency = currencyCode,
                description = description,
            ),
        ).mapCatching { it.toDomain() }
    }

    override suspend fun confirmTransaction(
        transactionId: String,
        pin: String,
    ): Result<P2PTransaction> = withContext(coroutineDispatcher) {
        // Failures are handled the same way as in createTransaction, and the PIN travels inside
        // the body, not as a separate argument.
        p2pService.confirmTransaction(
            body = ConfirmP2PTransactionBody(
                pin = pin,
                transactionId = transactionId,
            ),
        ).mapCatching { it.toDomain() }
    }
}
