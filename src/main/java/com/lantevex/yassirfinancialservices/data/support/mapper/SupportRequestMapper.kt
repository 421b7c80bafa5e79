/*
 * Turns a user's ticket text and transaction details into a Zendesk CreateRequest. The subject
 * carries a readable label for the transaction type. The description starts with a fixed block of
 * transaction, app and OS facts, and the user's own text follows it.
 */
package com.lantevex.yassirfinancialservices.data.support.mapper

import android.os.Build
import com.lantevex.yassirfinancialservices.common.annotations.LibVersion
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import zendesk.support.CreateRequest

class SupportRequestMapper @Inject constructor(
    @LibVersion private val walletVersion: String
) {
    /**
     * Uses medium date and time style in the device's default locale, so the same instant can read
     * differently on different devices.
     */
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.MEDIUM,
    )

    fun mapToCreateRequest(
        ticketDescription: String,
        details: SupportTicketDetails
    ): CreateRequest = CreateRequest().apply {
        // For example, a P2P transaction gives the subject "[Peer to Peer] Transaction Issue".
        subject = "[${details.transactionType.name()}] Transaction Issue"
        // trimIndent strips the shared leading spaces from the block. The appended newline then
        // separates the facts from the user's description.
        description = """
      Transaction id: ${details.transactionId}
      Transaction date: ${dateFormat.format(Date.from(details.transactionDate))}
      Transaction type: ${details.transactionType.name()}
      Wallet version: $walletVersion
      System: Android ${Build.VERSION.RELEASE}
      Sender: ${details.sender.orDash()}
      Recipient: ${details.recipient.orDash()}
      Status: ${details.status.name}
      Amount: ${details.amount}
    """.trimIndent() + "\n" + ticketDescription
    }

    /**
     * Readable labels for the ticket. Transaction.Type is not sealed, so any other type gets a
     * generic label.
     */
    private fun Transaction.Type.name(): String =
        when (this) {
            Transaction.Type.AgentTopUp -> "Agent Top Up"
            Transaction.Type.CustomerTopUp -> "Customer Top Up"
            Transaction.Type.P2P -> "Peer to Peer"
            Transaction.Type.Payment -> "Payment"
            Transaction.Type.CardTopUp -> "Card Top Up"
            else -> "Other"
        }

    /**
     * Empty strings show as "-". Strings made only of spaces are kept as they are.
     */
    private fun String.orDash(): String = ifEmpty { null } ?: "-"
}
