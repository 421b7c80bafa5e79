/*
 * Declares the support data contract: filing a ticket, reported through a Result, and refreshing
 * the chat configuration, which returns nothing.
 */
package com.lantevex.yassirfinancialservices.domain.support.data

import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails

interface SupportRepository {

    suspend fun createTicket(
        email: String,
        description: String,
        details: SupportTicketDetails,
    ): Result<Unit>

    suspend fun updateChatConfiguration()
}
