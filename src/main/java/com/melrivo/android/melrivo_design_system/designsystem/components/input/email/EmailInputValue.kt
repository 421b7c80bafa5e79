/*
 * Pairs entered email text with a flag recording whether it passed validation.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.email

data class EmailInputValue(
    val email: String,
    val isValid: Boolean,
)
