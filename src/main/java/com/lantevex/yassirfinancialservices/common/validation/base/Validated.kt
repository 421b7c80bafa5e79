package com.lantevex.yassirfinancialservices.common.validation.base

/**
 *  Represents the result of a [Validator] operation.
 *
 *  @property value The value that has been validated.
 */
sealed interface Validated<T> {
    /**
     * Both outcomes carry the input unchanged, so callers can read it without branching.
     */
    val value: T
}
