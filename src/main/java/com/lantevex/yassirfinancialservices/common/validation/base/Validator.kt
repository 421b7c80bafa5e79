package com.lantevex.yassirfinancialservices.common.validation.base

/**
 * Replacement for basic Android inputs validation.
 *
 * Allows to chain different patterns in a uniform way.
 */
interface Validator<T> {
    /**
     * Validate the given [input] with the current validator.
     */
    fun validate(input: T): Validated<T>
}
