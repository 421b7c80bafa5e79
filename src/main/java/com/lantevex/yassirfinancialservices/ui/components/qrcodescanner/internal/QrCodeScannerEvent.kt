package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

/**
 * The result of analysing one camera frame.
 */
sealed interface QrCodeScannerEvent {
    data object NoCodeInFrame : QrCodeScannerEvent

    data class QrCodeFound(val value: String) : QrCodeScannerEvent
}
