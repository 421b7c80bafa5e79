/*
 * Passes an optional lock expiry to the WalletLocked destination, turning the Instant into its
 * text form first.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope
import java.time.Instant

/** Strongly-typed arguments for navigation to the WalletLocked screen. */
internal class WalletLockedArgs(
  private val lockedUntil: Instant?,
) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    // The safe call keeps null as null, and a set Instant becomes its ISO-8601 string form.
    direction.putArgument(
      Destination.WalletLocked.lockedUntilArg,
      lockedUntil?.toString(),
    )
  }
}
