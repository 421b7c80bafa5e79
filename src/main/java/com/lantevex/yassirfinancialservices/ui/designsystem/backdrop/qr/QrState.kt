/*
 * Lists the QR view states: loading, failure holding an Error, or idle with a user name and a
 * ready QR bitmap.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface QrState {

    data object Loading : QrState

    data class Failure(val error: Error) : QrState

    data class Idle(val userName: String, val qrCode: Bitmap) : QrState
}
