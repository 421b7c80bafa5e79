/*
 * Converts API transactions to domain Transaction, signing amounts by entry direction.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * A dateTime that is not an ISO instant makes parsing throw; a null or CREDIT entryType is treated
 * as incoming for both amount sign and domain type.
 */
fun TransactionResponse.toDomain() = Transaction(
    id,
    Currency(
        setSign(amount, entryType.isIncoming()),
        currencyCode
    ),
    senderName,
    receiverName,
    title,
    status.toDomain(),
    Instant.from(DateTimeFormatter.ISO_INSTANT.parse(dateTime)),
    type.toDomain(entryType.isIncoming()),
    description,
)

fun List<TransactionResponse>.toDomain() = map(TransactionResponse::toDomain)

/**
 * The sign from the API is discarded: -500 or 500 gives 500 when positive and -500 otherwise.
 */
private fun setSign(value: Long, positive: Boolean): Long {
    val absoluteValue = abs(value)
    return if (positive) absoluteValue else absoluteValue * -1
}
