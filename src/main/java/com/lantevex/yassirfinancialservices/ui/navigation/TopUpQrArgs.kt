/*
 * Carries a chosen amount and two flow flags to the Top Up QR destination: calling the instance on
 * a direction scope writes all three, in declaration order, under that destination's argument
 * keys.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the TopUpQr screen. */
internal class TopUpQrArgs(private val amount: Currency, private val backToHomeAfterSuccessfulTopUp: Boolean, private val openedFromP2PIntro: Boolean) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    // The amount is handed over as the Currency value itself, with no conversion to text or to a
    // number here.
    direction.putArgument(
      argument = Destination.TopUpQr.amountArg,
      value = amount,
    )
    direction.putArgument(
      argument = Destination.TopUpQr.backToHomeAfterSuccessfulTopUpArg,
      value = backToHomeAfterSuccessfulTopUp,
    )
    direction.putArgument(
      argument = Destination.TopUpQr.openedFromP2PIntroArg,
      value = openedFromP2PIntro,
    )
  }
}
