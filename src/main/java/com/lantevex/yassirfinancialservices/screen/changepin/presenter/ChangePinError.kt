/*
 * Defines the errors the change-PIN flow can report, each exposing a user-facing message. Three
 * fixed cases take their text from design-system string resources, while Invalid wraps a free-form
 * reason string.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface ChangePinError : Error {
    data object NotMatching : ChangePinError {
        /**
         * Reuses the onboarding confirm-PIN resource, so editing that string also changes this
         * message.
         */
        override val message = R.string.onboarding_confirm_pin_error.asErrorMessage()
    }

    data object CurrentInvalid : ChangePinError {
        override val message = R.string.change_pin_wrong_current_error.asErrorMessage()
    }

    data object CurrentSameAsNew : ChangePinError {
        override val message = R.string.change_pin_current_pin_same_as_new_error.asErrorMessage()
    }

    /**
     * As a data class, two Invalid errors with the same reason compare equal.
     */
    data class Invalid(val reason: String) : ChangePinError {
        override val message = reason.asErrorMessage()
    }
}
