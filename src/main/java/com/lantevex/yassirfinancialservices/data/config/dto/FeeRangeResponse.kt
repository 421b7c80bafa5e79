/*
 * Holds one fee band from the config JSON: an optional fee amount, its type, and the from/to
 * bounds.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class FeeRangeResponse(
    val fee: Long? = null,
    @Serializable(with = FeeTypeApiModelSerializer::class)
    val type: FeeTypeApiModel,
    val from: Long,
    val to: Long
)
