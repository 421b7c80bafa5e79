/*
 * Shows the success message for a peer-to-peer transfer: the recipient's name and phone, then a
 * centred title containing the amount. Both pieces are emitted without their own container, so the
 * caller's layout decides how they are arranged.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

private const val PLACE_HOLDER_USERNAME = "Foo boo"

@Composable
fun SuccessfulP2pTransfer(
    amount: String,
    name: String?,
    formattedPhone: String?
) {
    // A missing name is shown as the placeholder constant, and a missing phone as empty text, so
    // the recipient row always renders.
    RecipientDescription(
        name ?: PLACE_HOLDER_USERNAME,
        formattedPhone ?: ""
    )

    // The amount arrives already formatted and is inserted as-is into the title string.
    val success = stringResource(id = R.string.p2p_status_success_title, amount)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.l),
        text = success,
        color = MelrivoTheme.colors.labelNeutralDefault,
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.heading4,
    )
}
