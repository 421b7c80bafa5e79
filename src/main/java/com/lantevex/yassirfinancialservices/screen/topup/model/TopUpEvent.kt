package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import java.time.Instant

/**
 * Represents events or messages that can be emitted by the TopUp view model to the UI layer. These
 * events are used to trigger side effects, such as navigation or showing feedback to the user.
 */
sealed interface TopUpEvent {
    /**
     * Navigate to the QR code payment screen.
     *
     * @property amount The amount to be paid via QR code.
     */
    data class GoToQr(val amount: Currency) : TopUpEvent

    /**
     * The top-up was successful.
     *
     * @property topUpTransaction The transaction details of the top-up.
     */
    data class TopUpSuccessful(val topUpTransaction: TopUpTransaction) : TopUpEvent

    /**
     * Wallet is locked and cannot perform transactions.
     *
     * @property until The lock expiration time, if any.
     */
    data class WalletLocked(val until: Instant?) : TopUpEvent
}
