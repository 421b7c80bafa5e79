/*
 * Wraps a transaction id as a direction callback: running it against a scope puts that id under
 * the Transaction Details destination's id argument and does nothing else.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the Transaction Details screen. */
internal class TransactionDetailsArgs(private val transactionId: String) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    direction.putArgument(
      argument = Destination.TransactionDetails.transactionIdArg,
      value = transactionId,
    )
  }
}
