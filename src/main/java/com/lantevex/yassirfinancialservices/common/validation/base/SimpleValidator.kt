package com.lantevex.yassirfinancialservices.common.validation.base

/**
 * Simple implementation of a [Validator] that runs only one validation
 * on the given value of type [T].
 * @param T The type of data passed to the validator.
 * @see Validator
 */
abstract class SimpleValidator<T> : Validator<T> {
    /**
     * Final, so subclasses only supply isValid and cause; a failure here always carries exactly
     * one cause.
     */
    final override fun validate(input: T): Validated<T> =
        if (isValid(input)) {
            Valid(input)
        } else {
            Invalid(input, listOf(cause))
        }

    /**
     * The cause of an invalid validation.
     *
     * This property is used to provide information about the cause of a
     * failed validation.
     */
    abstract val cause: String

    /**
     * Checks if the given value of type [T] is valid.
     *
     * @param input The value to validate.
     * @return `true` if the value is valid, `false` otherwise.
     */
    abstract fun isValid(input: T): Boolean
}
