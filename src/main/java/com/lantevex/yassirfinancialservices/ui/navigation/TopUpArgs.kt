/*
 * Packs three top-up options into a callback that, when run against a direction scope, records
 * each one under the matching Top Up destination argument key, with nothing checked or changed on
 * the way.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the TopUp screen. */
internal class TopUpArgs(
  private val shouldSelectEPayment: Boolean?,
  private val backToHomeAfterSuccessfulTopUp: Boolean,
  private val openedFromP2PIntro: Boolean,
) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    // shouldSelectEPayment is nullable, and a null is handed to putArgument unchanged, with no
    // default put in its place.
    direction.putArgument(
      argument = Destination.TopUp.shouldSelectEPaymentArg,
      value = shouldSelectEPayment,
    )
    direction.putArgument(
      argument = Destination.TopUp.backToHomeAfterSuccessfulTopUpArg,
      value = backToHomeAfterSuccessfulTopUp,
    )
    direction.putArgument(
      argument = Destination.TopUp.openedFromP2PIntroArg,
      value = openedFromP2PIntro,
    )
  }
}
