/*
 * Enumerates four transaction statuses, with None as a separate value.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

/**
 * Transaction Status
 */
enum class TransactionStatus {
    Pending,
    Cancelled,
    Failed,
    None
}
