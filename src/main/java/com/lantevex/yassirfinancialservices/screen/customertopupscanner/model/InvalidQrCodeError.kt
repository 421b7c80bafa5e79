/*
 * An Error for an invalid QR code whose message is a string resource, which defaults to the
 * invalid-QR-code description.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import androidx.annotation.StringRes
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorMessage

data class InvalidQrCodeError(
    @StringRes
    private val messageResId: Int = R.string.customer_top_up_invalid_qr_code_description,
) : Error {
    /**
     * This is computed once, at construction, from messageResId, which stays private, so callers
     * see only this wrapped message.
     */
    override val message: ErrorMessage.Res = messageResId.asErrorMessage()
}
