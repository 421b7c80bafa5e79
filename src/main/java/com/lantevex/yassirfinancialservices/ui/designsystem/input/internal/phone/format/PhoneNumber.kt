package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

/**
 * Wraps the raw text as entered; no validation or normalising happens on construction.
 */
internal data class PhoneNumber(val number: String)
