/*
 * Four status constants, with Default first in declaration and ordinal order.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

enum class TransactionStatus {
    Default,
    Pending,
    Cancelled,
    Failed
}
