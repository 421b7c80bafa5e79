/*
 * Checks an email string against the platform's Patterns.EMAIL_ADDRESS regex, requiring the whole
 * string to match, not just a substring.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import android.util.Patterns
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator

internal class DefaultEmailValidator : EmailValidator {
    override fun isValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
