/*
 * Two display modes for transaction timestamps: a list row or a details view.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date

enum class TransactionDateFormatterType {
    TRANSACTION_ITEM,
    TRANSACTION_DETAILS,
}
