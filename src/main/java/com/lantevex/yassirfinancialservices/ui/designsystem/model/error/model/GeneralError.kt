/*
 * Two general error cases with no else branch needed in a when, each fixed to a description
 * resource without format arguments; being singletons, their messages are built once.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage

sealed interface GeneralError : Error {
    /**
     * No internet connection error.
     */
    data object NoInternet : GeneralError {
        override val message: ErrorMessage.Res = R.string.error_weak_internet_description.asErrorMessage()
    }

    /**
     * Generic error.
     */
    data object Generic : GeneralError {
        override val message: ErrorMessage.Res = R.string.error_unknown_retry.asErrorMessage()
    }
}
