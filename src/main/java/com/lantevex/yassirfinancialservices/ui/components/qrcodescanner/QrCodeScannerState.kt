package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner

/**
 * What the scanner shows over the camera: nothing, or an error message inside a red frame.
 */
sealed interface QrCodeScannerState {
    data object Idle : QrCodeScannerState

    data class Error(val errorMessage: String) : QrCodeScannerState
}
