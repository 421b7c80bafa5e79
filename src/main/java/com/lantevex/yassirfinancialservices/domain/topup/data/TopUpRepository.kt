/*
 * Declares the top-up data contract: looking up a customer, creating or assigning a transaction,
 * reading its details and status, confirming it with a PIN, and cancelling it. Every method
 * suspends and wraps its outcome in a Result, so failures come back as values. Calls made after
 * creation identify the transaction by a String id.
 */
package com.lantevex.yassirfinancialservices.domain.topup.data

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

interface TopUpRepository {

    suspend fun getCustomerInfo(customerId: String): Result<CustomerInfo>

    suspend fun createTransaction(
        recipientUserId: String,
        amount: Currency,
    ): Result<Transaction>

    suspend fun assignTransaction(transactionId: String): Result<Unit>

    suspend fun createCustomerTransaction(
        recipientUserId: String,
        amount: Currency,
    ): Result<CustomerTransaction>

    /**
     * The caller passes in decimalSeparator, so the repository does not pick one itself, and the
     * same separator can be reused when confirming.
     */
    suspend fun getTransactionDetails(
        transactionId: String,
        decimalSeparator: Char,
    ): Result<TransactionDetails>

    suspend fun confirmTransaction(
        transactionId: String,
        pin: String,
        decimalSeparator: Char,
    ): Result<TransactionConfirmation>

    suspend fun getTransactionStatus(
        transactionId: String,
    ): Result<TransactionStatus>

    suspend fun cancelTransaction(
        transactionId: String,
    ): Result<Unit>
}
