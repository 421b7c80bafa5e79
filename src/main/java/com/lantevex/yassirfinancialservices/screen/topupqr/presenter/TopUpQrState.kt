/*
 * Holds the three states of the QR top-up screen: loading, a loaded transaction with its QR bitmap
 * and expiry status, or a failure with an error.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import android.graphics.Bitmap

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface TopUpQrState {
    data object Loading : TopUpQrState

    /**
     * Idle keeps the transaction, its QR image and its expiration status together.
     */
    data class Idle(
        val transaction: Transaction,
        val qrCode: Bitmap,
        val status: TransactionExpirationStatus,
    ) : TopUpQrState

    data class Failure(val error: Error) : TopUpQrState
}
