/*
 * Immutable form snapshot whose defaults mean an empty number, nothing loading, next disabled and
 * no error.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class AddContactState(
    val number : String = "",
    val showProgressIndicator : Boolean = false,
    val nextEnabled : Boolean = false,
    val error: Error? = null
)
