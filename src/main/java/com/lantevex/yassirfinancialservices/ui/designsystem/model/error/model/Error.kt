package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

/**
 * Sealed, so every error type is declared in this package and module, each with a displayable
 * message.
 */
sealed interface Error {
    val message: ErrorMessage
}
