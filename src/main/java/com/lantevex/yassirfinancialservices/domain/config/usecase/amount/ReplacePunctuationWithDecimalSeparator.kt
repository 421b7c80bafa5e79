package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

/**
 * Replaces punctuation with a decimal separator within a given input.
 *
 * Every character that is neither a letter nor a digit is replaced with the specified
 * decimal separator character.
 *
 * @param decimalSeparator The character used to serve as the decimal separator.
 * @return A new string where all such characters are replaced with the specified decimal separator.
 */
fun String.replacePunctuationWithDecimalSeparator(decimalSeparator: Char): String =
    replace(Regex("[^\\p{L}\\p{N}]"), decimalSeparator.toString())
