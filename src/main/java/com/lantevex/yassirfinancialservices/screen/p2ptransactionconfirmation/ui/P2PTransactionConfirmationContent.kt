/*
 * Shows the success screen after a peer-to-peer transfer: a success backdrop with the amount and
 * recipient, a centred footer caption, then two action buttons. The composables hold no state.
 * They pass the strings through and hand both click lambdas down to ActionButtons without calling
 * them.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success.SuccessfulP2pTransfer
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Name and phone number may be null and are forwarded as they are; how a missing value is drawn is
 * left to SuccessfulP2pTransfer.
 */
@Composable
internal fun P2PTransactionConfirmationContent(
    amount: String,
    name: String?,
    phoneNumber: String?,
    onGoHomeClick: () -> Unit,
    onTransactionDetailsClick: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom buttons clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetSpacer()
        SuccessfulP2pTransfer(
            amount = amount,
            name = name,
            formattedPhone = phoneNumber
        )
        // Full width together with TextAlign.Center centres every wrapped line across the column,
        // inset by spacing.l on all sides.
        Text(
            text = stringResource(R.string.p2p_status_success_footer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MelrivoTheme.spacing.l),
            style = MelrivoTheme.typography.captionLargeRegular,
            color = MelrivoTheme.colors.labelNeutralAlternative,
            textAlign = TextAlign.Center
        )
        // ActionButtons adds no layout of its own, so its buttons join this Column and inherit its
        // centred alignment.
        ActionButtons(
            onGoHomeClick = onGoHomeClick,
            onTransactionDetailsClick = onTransactionDetailsClick
        )
    }
}

/**
 * Emits two sibling buttons with no container, so the caller's layout decides how they are
 * arranged: the primary go-home button, then the text button for details.
 */
@Composable
internal fun ActionButtons(
    onGoHomeClick: () -> Unit,
    onTransactionDetailsClick: () -> Unit,
) {
    BrandedButton(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        onClick = onGoHomeClick,
        text = stringResource(R.string.p2p_status_success_go_home),
        size = MelrivoButtonSize.Large,
    )
    // Chained paddings add up: spacing.l on both sides, plus spacing.xs above and spacing.l below.
    TextualButton(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.l)
            .padding(top = MelrivoTheme.spacing.xs, bottom = MelrivoTheme.spacing.l),
        onClick = onTransactionDetailsClick,
        text = stringResource(R.string.p2p_status_success_transaction_details)
    )
}
