/*
 * Lists the fixed error cases the add-contact flow can report, each a singleton carrying a
 * design-system string resource as its message, so any of them can be shown through the shared
 * Error type.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorMessage

sealed interface AddContactError : Error {
    /**
     * As data objects, two reports of the same case compare equal.
     */
    data object CannotSendMoneyToYourself : AddContactError {
        override val message: ErrorMessage.Res =
            R.string.p2p_transfer_cannot_send_money_to_yourself.asErrorMessage()
    }
    data object InternationalNumber : AddContactError {
        override val message: ErrorMessage.Res =
            R.string.p2p_failure_international_transactions_not_supported.asErrorMessage()
    }
    data object InvalidNumber : AddContactError {
        override val message: ErrorMessage.Res =
            R.string.p2p_new_contact_invalid_number.asErrorMessage()
    }
    /**
     * Shows the generic unknown-error-retry text, not a message specific to this case.
     */
    data object NotAWalletUser : AddContactError {
        override val message: ErrorMessage.Res =
            R.string.error_unknown_retry.asErrorMessage()
    }
}
