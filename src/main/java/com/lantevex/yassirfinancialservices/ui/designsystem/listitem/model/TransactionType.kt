/*
 * Five type constants; Pending and Cancelled here are distinct from TransactionStatus values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

enum class TransactionType {
    Default,
    Expense,
    Incoming,
    Pending,
    Cancelled
}
