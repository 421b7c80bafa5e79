/*
 * Gives customer ids their own type and serializes as the bare string.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.customer

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class CustomerId(val value: String)
