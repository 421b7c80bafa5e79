/*
 * Direction of a transaction's entry as the API reports it.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

enum class TransactionEntryTypeApiModel {
    DEBIT,
    CREDIT
}
