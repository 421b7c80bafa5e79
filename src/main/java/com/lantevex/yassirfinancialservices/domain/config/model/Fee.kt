/*
 * A fee is a percentage, a fixed currency amount, or no fee at all.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

sealed interface Fee {
    data class Percentage(val value: Long): Fee
    data class Fixed(val value: Currency): Fee
    data object NoFee: Fee
}
