/*
 * One-off signals from the customer home screen: loss of authorization, a wallet lock, or a
 * request to navigate elsewhere.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

import java.time.Instant

sealed interface CustomerHomeEvent {
    data object Unauthorized : CustomerHomeEvent
    /**
     * until is nullable, so a lock can carry no end time.
     */
    data class WalletLocked(val until: Instant?) : CustomerHomeEvent
    data object GoToP2PIntro : CustomerHomeEvent
    data object GoToTransferMoney : CustomerHomeEvent
}
