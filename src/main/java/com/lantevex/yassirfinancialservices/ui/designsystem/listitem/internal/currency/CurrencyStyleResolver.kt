/*
 * Picks the currency and amount style for a list item from its transaction type and size. The
 * lookup runs in two steps: the type first selects its size-keyed set from CurrencyStyleTokens,
 * then the private get narrows that set to one style by size. Neither when has an else branch, so
 * a new type or size will not compile until it is mapped here.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize.Large
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize.Medium
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize.Small
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType.Cancelled
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType.Default
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType.Expense
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType.Incoming
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType.Pending

/*
 * TransactionType-based style resolver for currency/amount.
 *
 * Usage:
 *   val style = transactionType.getCurrencyStyle(size)
 */
internal fun TransactionType.getCurrencyStyle(size: ListItemSize): CurrencyStyle {
  // Each type maps to exactly one token set, so two types can differ only in the values held in
  // CurrencyStyleTokens.
  val styleBySize = when (this) {
    Default -> CurrencyStyleTokens.default
    Expense -> CurrencyStyleTokens.expense
    Incoming -> CurrencyStyleTokens.incoming
    Pending -> CurrencyStyleTokens.pending
    Cancelled -> CurrencyStyleTokens.cancelled
  }

  return styleBySize.get(size)
}

/*
 * Resolve the correct currency style based on size.
 */
private fun CurrencyStyleSetBySize.get(size: ListItemSize): CurrencyStyle = when (size) {
  Small -> small
  // Large has no style of its own and reuses medium; for example, Cancelled with Large resolves to
  // cancelled.medium, which uses BodyLarge typography and a line-through amount.
  Medium, Large -> medium
}
