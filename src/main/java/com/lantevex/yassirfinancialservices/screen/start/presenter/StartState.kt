/*
 * Start screen states: Loading while a request runs, or a failure for the step that failed,
 * carrying the error to show.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

internal sealed interface StartState {
  data object Loading : StartState

  data class WalletFetchingFailure(val error: Error) : StartState

  data class MarketConfigUpdateFailure(val error: Error) : StartState
}
