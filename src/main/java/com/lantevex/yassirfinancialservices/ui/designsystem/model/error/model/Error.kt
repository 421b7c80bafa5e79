package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

/**
 * An error with a displayable message; the screens declare their own error types.
 */
interface Error {
    val message: ErrorMessage
}
