/*
 * Holds one transaction's display data, with its kind as a closed set of singleton types and its
 * state as an enum.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.Instant

data class Transaction(
    val id: String,
    val currency: Currency,
    val sender: String,
    val receiver: String,
    val title: String,
    val status: Status,
    val dateTime: Instant,
    val type: Type,
    val description: String
) {
    /**
     * Sealed, so a when over Type can be exhaustive without an else branch.
     */
    sealed interface Type {
        data object CustomerTopUp : Type

        data object AgentTopUp : Type

        data object CardTopUp : Type

        data object Payment : Type

        data object P2P : Type
    }

    enum class Status {
        Confirmed,
        Pending,
        Cancelled,
        Failed
    }
}
