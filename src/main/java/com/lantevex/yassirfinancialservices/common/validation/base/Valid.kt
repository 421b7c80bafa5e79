package com.lantevex.yassirfinancialservices.common.validation.base

/**
 * Holds the input that passed every validation.
 */
data class Valid<T>(
    override val value: T,
) : Validated<T>
