/*
 * Holds an email string with a flag telling whether it is valid.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.email

data class EmailInputValue(
    val email: String,
    val isValid: Boolean
)
