/*
 * Runs each top-up operation on the injected IO dispatcher by calling TopUpService, which hands
 * back a Result, and turns successful DTO payloads into domain models. Every mapping goes through
 * mapCatching, so an exception thrown while mapping becomes a failed Result instead of escaping to
 * the caller. A failure from the service passes through unmapped. The class holds no mutable
 * state, so its methods need no call order among themselves.
 */
package com.lantevex.yassirfinancialservices.data.topup

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService
import com.lantevex.yassirfinancialservices.data.topup.dto.CancelTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionBody
import com.lantevex.yassirfinancialservices.data.topup.dto.CreateTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.toDomain
import com.lantevex.yassirfinancialservices.data.topup.dto.toDomainTransactionStatus
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of the TopUpRepository domain contract
 * Delegates API calls to TopUpService and maps DTOs to domain models.
 */
@Singleton
class TopUpRepositoryImpl @Inject constructor(
    private val topUpService: TopUpService,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) :
    TopUpRepository {

    // Assign a transaction
    override suspend fun assignTransaction(transactionId: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            // The service's Result is returned unchanged because a Unit success has nothing to
            // map.
            topUpService.assignTransaction(transactionId)
        }

    // Create a new transaction
    override suspend fun createTransaction(
        recipientUserId: String,
        amount: Currency
    ): Result<Transaction> =
        withContext(coroutineDispatcher) {
            // The domain Currency is split into its amount and code, which are passed
            // positionally, so their order must match the request's constructor.
            val payload =
                CreateTransactionRequest(recipientUserId, amount.amount, amount.code)
            // The requested Currency is handed to the mapper alongside the response DTO. A mapping
            // exception is captured as a failure rather than thrown.
            topUpService.createTransaction(payload)
                .mapCatching { dto -> dto.toDomain(amount) }
        }

    // Create a new customer transaction
    override suspend fun createCustomerTransaction(
        recipientUserId: String, amount: Currency
    ): Result<CustomerTransaction> =
        withContext(coroutineDispatcher) {
            // Builds the same request shape as createTransaction; only the service endpoint called
            // below differs.
            val payload = CreateTransactionRequest(
                recipientUserId,
                amount.amount, amount.code
            )
            // Only a successful service Result reaches the mapper; a failed one is forwarded with
            // its original exception.
            topUpService.createCustomerTransaction(payload)
                .mapCatching { dto -> dto.toDomain(amount) }
        }

    // Cancel an existing transaction
    override suspend fun cancelTransaction(transactionId: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            // Unlike assignTransaction, cancellation sends the id wrapped in a request body
            // object.
            val cancelRequest = CancelTransactionRequest(transactionId)
            topUpService.cancelTransaction(cancelRequest)
        }

    // Get the status of a transaction
    override suspend fun getTransactionStatus(transactionId: String): Result<TransactionStatus> =
        withContext(coroutineDispatcher) {
            topUpService.getTransactionStatus(transactionId)
                .mapCatching { statusDto ->
                    statusDto.toDomainTransactionStatus()
                }
        }

    // Get details of a transaction
    override suspend fun getTransactionDetails(
        transactionId: String,
        decimalSeparator: Char
    ): Result<TransactionDetails> =
        withContext(coroutineDispatcher) {
            topUpService.getTransactionDetails(transactionId).mapCatching { it.toDomain() }
        }

    // Get customer information
    override suspend fun getCustomerInfo(customerId: String): Result<CustomerInfo> =
        withContext(coroutineDispatcher) {
            // The caller's customerId is given to the mapper, so the domain CustomerInfo can carry
            // the id used for the lookup.
            topUpService.getCustomerInfo(customerId).mapCatching {
                it.toDomain(customerId) // Pass the customerId here
            }
        }

    // Confirm an existing transaction
    override suspend fun confirmTransaction(
        transactionId: String,
        pin: String,
        decimalSeparator: Char
    ): Result<TransactionConfirmation> =
        withContext(coroutineDispatcher) {
            // Named arguments keep the two String fields, pin and transactionId, from being
            // swapped silently.
            val confirmTransactionBody = ConfirmTransactionBody(
                pin = pin,
                transactionId = transactionId
            )
            // The PIN travels in the request body together with the id, and the confirmation DTO
            // is mapped with the same exception capture as the other calls.
            topUpService.confirmTransaction(
                confirmTransactionBody
            ).mapCatching { transactionConfirmationDto ->
                transactionConfirmationDto.toDomain()
            }
        }
}
