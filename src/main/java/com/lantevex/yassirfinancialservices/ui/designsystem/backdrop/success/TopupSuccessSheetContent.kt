/*
 * Builds a stateless bottom-sheet body confirming a successful top-up. It stacks a spacer, a
 * check-mark image, a title with the formatted amount, a primary button and a text button in one
 * centred column. Both click callbacks are passed straight to the buttons and are only invoked
 * when tapped. The title reuses the same string resource as the peer-to-peer success screen, so
 * both screens word the amount the same way.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success

import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

@Composable
fun TopUpSuccessSheetContent(
    transactionAmount: Currency,
    onDoneClicked: () -> Unit,
    onButtonTransactionDetailsClicked: () -> Unit
) {
    // Navigation-bar padding keeps the buttons at the bottom clear of the system navigation area,
    // and centring applies to every child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetSpacer()
        // A null content description makes accessibility services skip the image, so the title
        // text carries the result. Because padding comes after size, the top spacing sits inside
        // the 80dp box and shrinks the drawn icon rather than enlarging it.
        Image(
            painter = painterResource(id = R.drawable.check_mark_green),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .padding(top = MelrivoTheme.spacing.l),
        )

        // The Currency value is turned into text by the locale format extension before it is
        // placed into the title.
        Text(
            modifier = Modifier.padding(
                horizontal = MelrivoTheme.spacing.m,
                vertical = MelrivoTheme.spacing.l
            ),
            text = stringResource(id = R.string.p2p_status_success_title, transactionAmount.format()),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.heading4,
        )
        // Tapping calls onDoneClicked directly; this composable does no navigation of its own.
        BrandedButton(
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
            text = stringResource(id = R.string.top_up_status_success_go_home),
            onClick = onDoneClicked,
            size = MelrivoButtonSize.Large,
        )
        // The top inset uses the medium step while the other sides use the large one, so this
        // button sits closer to the primary button above it.
        TextualButton(
            modifier = Modifier.padding(
                start = MelrivoTheme.spacing.l,
                top = MelrivoTheme.spacing.m,
                end = MelrivoTheme.spacing.l,
                bottom = MelrivoTheme.spacing.l,
            ),
            text = stringResource(id = R.string.p2p_status_success_transaction_details),
            onClick = onButtonTransactionDetailsClicked,
        )
    }
}
