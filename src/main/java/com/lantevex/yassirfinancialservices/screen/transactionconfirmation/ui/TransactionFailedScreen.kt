/*
 * Renders the failure outcome of a top-up transaction as a centred column with a title, a failure
 * icon, a fixed subtitle, a retry button and a report-issue link. TransactionFailedScreen takes
 * the analytics logger and nav controller from composition locals, logs a screen view on resume,
 * and passes navigation lambdas to the stateless TransactionFailedContent, which only lays out the
 * UI. getAnalyticsErrorScreen turns the two failure flags into one analytics screen value, used by
 * both the customer and agent events. The preview shows the content alone with no-op callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

/**
 * Callers pass string resource ids for the title and retry label. isDeclinedByCustomer picks the
 * retry destination and, together with isCancelled, the logged analytics screen. transactionId is
 * used only for the report-issue destination.
 */
@Composable
fun TransactionFailedScreen(
    @StringRes titleId: Int,
    @StringRes ctaButtonTitleId: Int,
    isDeclinedByCustomer: Boolean,
    isCancelled: Boolean,
    transactionId: String,
) {
    val analyticsLogger = LocalAnalyticsLogger.current

    val navController = LocalNavController.current

    // Logging happens in the onResume callback, not once at first composition, so the screen view
    // is logged again each time the screen resumes, such as after coming back from report-issue.
    DisposableEffectWithLifecycle(
        onResume = {
            val errorScreen =
                getAnalyticsErrorScreen(
                    isCancelledTransaction = isCancelled,
                    isCustomerTopUpDeclinedByCustomer = isDeclinedByCustomer,
                )

            analyticsLogger.logFlowDependentEvent(
                onCustomer = {
                    AnalyticsEvent.CustomerScreenView(
                        screen = errorScreen,
                    )
                },
                onAgent = {
                    AnalyticsEvent.AgentScreenView(
                        screen = errorScreen,
                    )
                },
            )
        },
    )

    TransactionFailedContent(
        titleId = titleId,
        ctaButtonTitleId = ctaButtonTitleId,
        onTopUpAgainClick = {
            if (isDeclinedByCustomer) {
                navController.navigate(direction = Destination.CustomerTopUpScanner())
            } else {
                navController.popBackStack()
            }
        },
        onReportIssueClick = {
            navController.navigate(
                direction = Destination.ReportIssue(transactionId = transactionId),
            )
        },
    )
}

/**
 * The order of the branches matters because the declined flag is checked first. If both flags are
 * true, the result is CUSTOMER_TOP_UP_DECLINED. If only isCancelled is true, it is
 * TOP_UP_QR_CODE_DECLINED. If neither is true, it is TOP_UP_QR_CODE_FAILED.
 */
private fun getAnalyticsErrorScreen(
    isCancelledTransaction: Boolean,
    isCustomerTopUpDeclinedByCustomer: Boolean,
): MelrivoAnalyticsScreen =
    when {
        isCustomerTopUpDeclinedByCustomer -> MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_DECLINED
        isCancelledTransaction -> MelrivoAnalyticsScreen.TOP_UP_QR_CODE_DECLINED
        else -> MelrivoAnalyticsScreen.TOP_UP_QR_CODE_FAILED
    }

@Composable
private fun TransactionFailedContent(
    @StringRes titleId: Int,
    @StringRes ctaButtonTitleId: Int,
    onTopUpAgainClick: () -> Unit,
    onReportIssueClick: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom link clear of the system navigation bar. Children are
    // centred horizontally and stacked from the top.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        SheetSpacer()
        Text(
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.xl),
            text = stringResource(id = titleId),
            color = MelrivoTheme.colors.labelNegative,
            style = MelrivoTheme.typography.heading4,
        )
        // The icon is decorative, so contentDescription is null. The padding comes after
        // size(80.dp), so it takes space inside the 80dp box and the drawn image is shorter by the
        // top spacing.
        Image(
            painter = painterResource(id = R.drawable.failure_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp)
                    .padding(top = MelrivoTheme.spacing.l),
        )
        Text(
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.l),
            text = stringResource(id = R.string.top_up_status_failed_subtitle),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.captionLargeRegular,
        )
        SecondaryButton(
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.l)
                    .padding(horizontal = MelrivoTheme.spacing.l),
            text = stringResource(id = ctaButtonTitleId),
            onClick = onTopUpAgainClick,
            size = MelrivoButtonSize.Large,
        )
        // width(IntrinsicSize.Max) fits the link to its content instead of the full column width.
        // The bottom padding leaves space below the last item.
        TextualButton(
            modifier =
                Modifier
                    .padding(top = MelrivoTheme.spacing.xs, bottom = MelrivoTheme.spacing.l)
                    .width(IntrinsicSize.Max),
            text = stringResource(id = R.string.top_up_status_failed_report_issue),
            onClick = onReportIssueClick,
        )
    }
}

@PreviewLightDark
@Composable
private fun TransactionFailedContentPreview() {
    // Fixed failure strings stand in for caller-supplied ids so the layout can be previewed in
    // light and dark themes.
    TransactionFailedContent(
        titleId = R.string.top_up_status_failed_title,
        ctaButtonTitleId = R.string.top_up_status_failed_action_button_title,
        onTopUpAgainClick = {},
        onReportIssueClick = {},
    )
}
