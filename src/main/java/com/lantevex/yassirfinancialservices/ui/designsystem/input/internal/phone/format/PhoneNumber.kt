/*
 * Wraps a raw phone number string so the formatting extensions can chain calls on it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

data class PhoneNumber(val number: String)
