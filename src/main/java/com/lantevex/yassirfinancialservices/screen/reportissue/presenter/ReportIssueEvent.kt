/*
 * Closed set of report-issue events, so a when over them needs no else branch.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter

import java.time.Instant

sealed interface ReportIssueEvent {
    /**
     * until is nullable, so a lock can carry no end time.
     */
    data class WalletLocked(val until: Instant?) : ReportIssueEvent

    data object Unauthorized : ReportIssueEvent

    data object GoToReportIssueConfirmationScreen:  ReportIssueEvent

}
