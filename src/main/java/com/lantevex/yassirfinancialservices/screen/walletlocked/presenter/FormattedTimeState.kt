package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter

/**
 * The remaining lock time as shown to the user; Invalid until a time is known.
 */
sealed interface FormattedTimeState {
    data object Invalid : FormattedTimeState

    data class Valid(val value: String) : FormattedTimeState
}
