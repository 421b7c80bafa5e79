/*
 * Digit run whose substrings, read forward or reversed, are rejected as PINs.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin

internal const val SEQUENCE = "0123456789"
