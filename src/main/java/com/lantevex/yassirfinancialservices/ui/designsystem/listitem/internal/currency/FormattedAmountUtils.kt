package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

/**
 * A minus sign must sit directly before the first digit; a sign followed by a space is left out of
 * the result.
 */
private const val AMOUNT_PATTERN = """-?\d+((\s|.|,)\d+)*"""

/*
 * Extracts the amount part from a formatted amount string like "USD 1,234.56".
 * It looks for the first numeric portion (an optional negative sign and digit groups joined by a
 * single separator character) and ignores any currency symbols, letters, or other text surrounding it.
 * Returns an empty string when no amount is found.
 */
internal fun String.extractAmount(): String = AMOUNT_PATTERN.toRegex().find(this)?.value ?: ""
