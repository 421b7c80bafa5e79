/*
 * Carries the data the report-issue screen shows: who is sending the report, the transaction being
 * reported (type, partner, id, instant, status, currency), the typed description, whether
 * submitting is enabled, and an optional error.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import java.time.Instant

data class ReportIssueUiModel(
    val senderFullName: String,
    val senderPhoneNumber: String,
    val transactionType: Transaction.Type,
    val transactionPartner: String,
    val transactionId: String,
    val date: Instant,
    val status: Transaction.Status,
    val currency: Currency,
    val description: String,
    val submitReportEnabled: Boolean,
    val error: Error? = null,
)
