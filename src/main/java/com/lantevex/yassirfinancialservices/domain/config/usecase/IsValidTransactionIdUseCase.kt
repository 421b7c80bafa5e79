/*
 * Trims surrounding whitespace, then requires the whole string to match. So "
 * 123e4567-e89b-12d3-a456-426614174000 " passes, while a 35-character id or one wrapped in braces
 * fails.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import javax.inject.Inject

/**
 * Transaction ids are UUIDs in their canonical 8-4-4-4-12 hexadecimal form.
 */
class IsValidTransactionIdUseCase @Inject constructor() {
    operator fun invoke(transactionId: String): Boolean = TRANSACTION_ID_REGEX.matches(transactionId.trim())

    private companion object {
        val TRANSACTION_ID_REGEX =
            Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    }
}
