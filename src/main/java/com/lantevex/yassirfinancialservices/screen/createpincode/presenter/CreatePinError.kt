/*
 * Failures the PIN creation flow can report, each giving its display message through
 * asErrorMessage: two use fixed string resources, one wraps caller-supplied text.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

internal sealed interface CreatePinError : Error {

    data object SameAsCurrent : CreatePinError {
        override val message = R.string.change_pin_current_pin_same_as_new_error.asErrorMessage()
    }

    data object NotMatching : CreatePinError {
        override val message = R.string.onboarding_confirm_pin_error.asErrorMessage()
    }

    data class Invalid(val reason: String) : CreatePinError {
        /**
         * Unlike the resource-backed cases above, the message is built from the raw reason text.
         */
        override val message = reason.asErrorMessage()
    }
}
