/*
 * Enumerates five transaction types; TransactionStatus also has entries named Pending and
 * Cancelled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

/**
 * Transaction Type
 */
enum class TransactionType {
    Default,
    Expense,
    Incoming,
    Pending,
    Cancelled;
}
