/*
 * Gathers the failure screen's inputs: two integer ids named for the title and the button title,
 * two outcome flags, and the transaction id. Invoking it on a direction scope writes all five
 * under TransactionFailed argument keys, in that order.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the Transaction Failed screen. */
internal class TransactionFailedArgs(
  private val titleId: Int,
  private val ctaButtonTitleId: Int,
  private val isDeclinedByCustomer: Boolean,
  private val isCancelled: Boolean,
  private val transactionId: String,
) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    // The ids are forwarded as plain Int values, and nothing here resolves them to text.
    direction.putArgument(
      argument = Destination.TransactionFailed.titleIdArg,
      value = titleId,
    )
    direction.putArgument(
      argument = Destination.TransactionFailed.ctaButtonTitleIdArg,
      value = ctaButtonTitleId,
    )
    // isDeclinedByCustomer and isCancelled are independent flags, and both are written even when
    // false.
    direction.putArgument(
      argument = Destination.TransactionFailed.isDeclinedByCustomerArg,
      value = isDeclinedByCustomer,
    )
    direction.putArgument(
      argument = Destination.TransactionFailed.isCancelledArg,
      value = isCancelled,
    )
    direction.putArgument(
      argument = Destination.TransactionFailed.transactionIdArg,
      value = transactionId,
    )
  }
}
