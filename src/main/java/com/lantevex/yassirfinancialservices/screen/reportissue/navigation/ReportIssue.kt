/*
 * Adds the report-issue destination to a navigation graph, so navigating to
 * Destination.ReportIssue shows ReportIssueScreen.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.reportissue.ui.ReportIssueScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.reportIssue() = composable(Destination.ReportIssue) {
    ReportIssueScreen()
}
