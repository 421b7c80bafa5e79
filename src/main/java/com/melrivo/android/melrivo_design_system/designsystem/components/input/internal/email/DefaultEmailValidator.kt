/*
 * Checks an email string against the platform's EMAIL_ADDRESS pattern, and the whole string must
 * match, not just part of it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email

import android.util.Patterns
import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailValidator

internal class DefaultEmailValidator : EmailValidator {
    override fun isValid(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
