/*
 * Adds the report-issue confirmation destination to a navigation graph, shown as a bottom sheet
 * that renders the confirmation screen.
 */
package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.ui.ReportIssueConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.reportIssueConfirmation() {
    bottomSheet(Destination.ReportIssueConfirmation) {
        // The screen is built here with no arguments passed to it.
        ReportIssueConfirmationScreen()
    }
}
