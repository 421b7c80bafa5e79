package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

/**
 * Sealed interface representing the possible UI states for the P2P Transaction Confirmation screen.
 */
sealed interface P2PTransactionConfirmationState {

    /**
     * Initial state, and re-entered at the start of every fetch. On a wallet lock the ViewModel
     * leaves it in place and signals through an event instead.
     */
    data object Loading : P2PTransactionConfirmationState

    /**
     * State representing successful fetching of recipient data.
     *
     * @property name The resolved display name of the recipient.
     */
    data class Idle(val name: UserName) : P2PTransactionConfirmationState

    /**
     * State representing a failure during recipient fetching.
     *
     * @property error A specific error (Generic or NoInternet) to be displayed in the error view.
     */
    data class Failure(val error: Error) : P2PTransactionConfirmationState
}
