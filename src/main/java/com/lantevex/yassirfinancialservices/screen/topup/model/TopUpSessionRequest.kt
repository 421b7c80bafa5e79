/*
 * Models two top-up requests that differ only by variant type, each carrying a
 * MelrivoPaymentSession.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.MelrivoPaymentSession

sealed interface TopUpSessionRequest {

    /**
     * Declared on the interface so callers can read the session without matching on the variant.
     */
    val session: MelrivoPaymentSession

    data class SelectPaymentMethod(
        override val session: MelrivoPaymentSession,
    ) : TopUpSessionRequest

    data class StartTopUpSession(
        override val session: MelrivoPaymentSession,
    ) : TopUpSessionRequest
}
