/*
 * Bundles a transaction's details for the confirmation destination. Invoking it on a direction
 * scope writes five values, each under the TransactionConfirmation argument key of the same name.
 * Nothing is validated or derived on the way.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the TransactionConfirmation screen. */
internal class TransactionConfirmationArgs(
  private val transactionAmount: Currency,
  private val transactionAmountWithFee: Currency,
  private val transactionId: String,
  private val isEPaymentTransaction: Boolean,
  private val isTransactionFromP2PIntro: Boolean,
) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    // Both the plain amount and the amount with fee are passed exactly as given. The difference
    // between them is neither computed nor checked here.
    direction.putArgument(
      argument = Destination.TransactionConfirmation.transactionAmountArg,
      value = transactionAmount,
    )
    direction.putArgument(
      argument = Destination.TransactionConfirmation.transactionAmountWithFeeArg,
      value = transactionAmountWithFee,
    )
    direction.putArgument(
      argument = Destination.TransactionConfirmation.transactionIdArg,
      value = transactionId,
    )
    // Two separate flags travel together: one for whether the payment was electronic and one for
    // whether the flow began from the P2P intro.
    direction.putArgument(
      argument = Destination.TransactionConfirmation.isEPaymentTransactionArg,
      value = isEPaymentTransaction,
    )

    direction.putArgument(
      argument = Destination.TransactionConfirmation.isTransactionFromP2PIntroArg,
      value = isTransactionFromP2PIntro,
    )
  }
}
