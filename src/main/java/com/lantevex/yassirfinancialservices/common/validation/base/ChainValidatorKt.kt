/*
 * Helpers that let a chain merge per-validator results into one combined verdict.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

internal fun <T> List<Validated<T>>.invalidReasons(): List<String> = this
    .filterIsInstance<Invalid<T>>()
    .flatMap { it.causes }

internal fun <T> List<Validated<T>>.anyInvalid(): Boolean = this.any { it is Invalid }
