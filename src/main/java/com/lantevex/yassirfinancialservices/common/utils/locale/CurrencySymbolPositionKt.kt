package com.lantevex.yassirfinancialservices.common.utils.locale

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Returns symbol position, based on [Locale]
 */
internal fun Locale.getCurrencySymbolPosition(): CurrencySymbolPosition {
  val pattern = (NumberFormat.getCurrencyInstance(this) as DecimalFormat).toPattern()
  // RTL isn't ambiguous, if we have it in pattern, it means it is on the right side and vice versa
  val isOnTheLeftSide = isRtl(pattern) xor hasSymbolAtStart(pattern)
  return CurrencySymbolPosition(
    isOnLeftSide = isOnTheLeftSide,
    hasSpace = hasSpace(pattern)
  )
}

/**
 * U+200F is the right-to-left mark.
 */
private fun isRtl(pattern: String) = pattern.contains('\u200F')

/**
 * Only a non-breaking space (U+00A0) counts; a plain space is ignored.
 */
private fun hasSpace(pattern: String) = pattern.contains('\u00A0')

/**
 * Index 1 covers a pattern that has one mark before ¤.
 */
private fun hasSymbolAtStart(pattern: String) = pattern[0] == '¤' || pattern[1] == '¤'
