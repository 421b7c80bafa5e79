/*
 * Tags a top-up link id string as a customer or transaction id.
 */
package com.lantevex.yassirfinancialservices.domain.link.model

sealed interface TopUpLinkId {
    val id: String
    @JvmInline
    value class CustomerId(override val id: String) : TopUpLinkId
    @JvmInline
    value class TransactionId(override val id: String) : TopUpLinkId
}
