/*
 * Describes a one-off QR event; WalletLocked carries an optional instant.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import java.time.Instant

sealed interface QrEvent {

    data class WalletLocked(val until: Instant?) : QrEvent
}
