/*
 * Failed validation result carrying the checked value and its failure messages.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

data class Invalid<T>(
    override val value: T,
    val causes: List<String>,
) : Validated<T>
