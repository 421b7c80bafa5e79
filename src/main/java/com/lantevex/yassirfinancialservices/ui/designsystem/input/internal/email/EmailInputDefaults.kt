/*
 * Holds the default validator and debounce delay that the email input uses when callers don't
 * supply their own.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator

internal object EmailInputDefaults {
    const val ValidationDebounceMillis: Long = 1000
    val EmailValidator: EmailValidator = DefaultEmailValidator()
}
