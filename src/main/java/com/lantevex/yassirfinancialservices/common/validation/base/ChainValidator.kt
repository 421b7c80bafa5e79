package com.lantevex.yassirfinancialservices.common.validation.base

/**
 * A generic implementation of a [Validator] that allows multiple [Validator]
 * instances to run in a chain.
 * @param T The type of data passed to the validators in the chain.
 * @param validators The list of [Validator] instances to be run in the chain.
 */
open class ChainValidator<T>(
    vararg validators: Validator<T>,
) : Validator<T> {
    /**
     * Copied once, so the chain order is fixed. With no validators, every input is Valid.
     */
    private val validators: List<Validator<T>> = validators.toList()

    /**
     * Validates a given input against a list of [Validator] instances.
     * @param input The input to be validated.
     * @return A [Validated] instance indicating the result of the validation.
     *     If all validations pass, the result is [Valid], otherwise it is [Invalid]
     *     with a list of causes for the failure.
     */
    override fun validate(input: T): Validated<T> = validators
        .map { validator -> validator.validate(input) }
        .let { validated ->
            if (validated.anyInvalid()) {
                // Every validator runs, even after one fails, so the causes from all of them are
                // gathered in chain order.
                input.toInvalid(validated.invalidReasons())
            } else {
                input.toValid()
            }
        }
}
