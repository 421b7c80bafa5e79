/*
 * Shows a confirmation sheet after an issue report, with a title, a check-mark image, a
 * description and a Done button stacked and centered in one column. The public composable reads
 * the analytics logger and navigation controller from composition locals. It logs a screen view
 * when its lifecycle reaches create, then passes a pop-back-stack callback to the private content
 * composable. Keeping the content free of those locals lets the preview render it with an empty
 * callback.
 */
package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController

@Composable
internal fun ReportIssueConfirmationScreen() {
    val analyticsLogger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current

    // The view is logged from the onCreate callback rather than the composable body, which would
    // run again on every recomposition. Both branches report the same success screen and differ
    // only in event type, customer or agent, chosen by the current flow.
    DisposableEffectWithLifecycle(
        onCreate = {
            analyticsLogger.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.SUPPORT_REPORT_ISSUE_SUCCESS) },
                onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.SUPPORT_REPORT_ISSUE_SUCCESS) },
            )
        },
    )

    // Done pops the back stack, which leaves this screen for the previous entry.
    ReportIssueContent(
        onDoneClick = {
            navController.popBackStack()
        },
    )
}

@Composable
private fun ReportIssueContent(onDoneClick: () -> Unit) {
    // navigationBarsPadding keeps the content above the system navigation bar, and the horizontal
    // padding uses the theme's l spacing.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    horizontal = MelrivoTheme.spacing.l,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetSpacer()
        Text(
            text = stringResource(R.string.report_issue_confirmation_title),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
        )
        // Padding comes after size, so the top gap is taken from inside the 80 dp box and shrinks
        // the drawn check mark rather than adding space above it. The null content description
        // marks the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.check_mark_green),
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp)
                    .padding(top = MelrivoTheme.spacing.l),
        )
        Text(
            text = stringResource(R.string.report_issue_confirmation_description),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.captionLargeSemiBold,
        )
        // The bottom padding uses the larger xl step, so the button sits further from the sheet
        // edge than the l gaps between items.
        BrandedButton(
            modifier =
                Modifier
                    .padding(
                        top = MelrivoTheme.spacing.l,
                        bottom = MelrivoTheme.spacing.xl,
                    ),
            size = MelrivoButtonSize.Large,
            onClick = onDoneClick,
            text = stringResource(R.string.general_done),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ReportIssueContentPreview() {
    // The empty trailing lambda is the onDoneClick callback, so Done does nothing in the preview.
    ReportIssueContent {}
}
