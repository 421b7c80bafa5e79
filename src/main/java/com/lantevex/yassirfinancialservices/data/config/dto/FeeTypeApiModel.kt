/*
 * Fee kinds that a fee band can carry in the config API.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.Serializable

@Serializable
enum class FeeTypeApiModel {
    PERCENT,
    FIXED,
    ZERO,
    /**
     * Returned by the custom serializer for unrecognised type strings.
     */
    UNKNOWN
}
