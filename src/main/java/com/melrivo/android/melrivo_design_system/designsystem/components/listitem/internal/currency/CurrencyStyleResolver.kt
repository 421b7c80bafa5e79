/*
 * Picks a CurrencyStyle from the token tables in two steps: first the set for the transaction
 * type, then the size entry within that set.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType

internal fun TransactionType.getCurrencyStyle(size: ListItemSize, isEnabled: Boolean): CurrencyStyle {
    // The enabled check runs first, so a disabled item gets the disabled style whatever its
    // transaction type.
    if (!isEnabled) return CurrencyStyleTokens.disabled.get(size)

    // This when has no else branch, so adding a TransactionType stops compilation until it is
    // mapped to a set here.
    return when (this) {
        TransactionType.Default -> CurrencyStyleTokens.default.get(size)
        TransactionType.Expense -> CurrencyStyleTokens.expense.get(size)
        TransactionType.Incoming -> CurrencyStyleTokens.incoming.get(size)
        TransactionType.Pending -> CurrencyStyleTokens.pending.get(size)
        TransactionType.Cancelled -> CurrencyStyleTokens.cancelled.get(size)
    }
}

// Large items share the medium style.
private fun CurrencyStyleSetBySize.get(size: ListItemSize) =
    when (size) {
        ListItemSize.Small -> small
        ListItemSize.Medium, ListItemSize.Large -> medium
    }
