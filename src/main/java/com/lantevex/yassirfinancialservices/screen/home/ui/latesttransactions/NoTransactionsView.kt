/*
 * Draws the empty state for the transaction list: an illustration above a centered message, using
 * design-system drawable, string, colour and type resources.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun NoTransactionsScreen() {
    // Fills the screen above the navigation bar and centers content on both axes, so the pair sits
    // in the middle of the available space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has no content description, so accessibility services treat it as decorative
        // and rely on the text below.
        Image(
            painter = painterResource(id = R.drawable.cash_receipt_and_coin),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = R.string.transactions_no_transactions_description),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodySmallRegular,
        )
    }
}
