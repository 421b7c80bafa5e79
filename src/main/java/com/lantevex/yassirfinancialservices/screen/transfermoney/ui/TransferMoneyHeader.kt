/*
 * Draws the transfer-money header: a heading3 title, then a small branded button with a plus icon
 * that reports taps through onSendMoneyToNewNumberClick. It emits two sibling elements with no
 * container of its own, so the caller's layout decides how they stack.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TransferMoneyHeader(onSendMoneyToNewNumberClick: () -> Unit) {
    val topBarTitle = stringResource(id = R.string.p2p_contact_list_title)
    Text(text = topBarTitle, style = MelrivoTheme.typography.heading3, color = MelrivoTheme.colors.labelNeutralDefault)

    val sendMoneyLabel = stringResource(id = R.string.p2p_contact_list_send_to_new_number)

    // IntrinsicSize.Max sizes the button to its label and icon rather than stretching it. The top
    // padding spaces it from the title.
    BrandedButton(
        modifier = Modifier
            .padding(top = MelrivoTheme.spacing.m)
            .width(IntrinsicSize.Max),
        onClick = onSendMoneyToNewNumberClick,
        text = sendMoneyLabel,
        startIconResId = com.lantevex.yassirfinancialservices.ui.designsystem.R.drawable.system_plus,
        size = MelrivoButtonSize.Small,
    )
}
