/*
 * Works as a direction builder callback: invoking an instance on a direction scope writes the
 * stored transaction id under the Report Issue destination's id argument.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/** Strongly-typed arguments for navigation to the Report Issue screen. */
internal class ReportIssueArgs(
  private val transactionId: String,
) : (DirectionBuilderScope) -> Unit {

  override fun invoke(direction: DirectionBuilderScope) {
    direction.putArgument(
      argument = Destination.ReportIssue.transactionIdArg,
      value = transactionId,
    )
  }
}
