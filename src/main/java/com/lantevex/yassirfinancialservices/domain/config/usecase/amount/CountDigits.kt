/*
 * Counts the digits of a Long's absolute value, e.g. -1234 gives 4.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import kotlin.math.abs

fun Long.countDigits(): Int = abs(this).toString().length
