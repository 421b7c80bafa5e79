/*
 * Draws the top of a recipient screen: a back button at the start edge below the status bar,
 * followed by the recipient's name and phone, with everything except the button centred.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun RecipientInfoHeader(
  userName: String,
  phoneNumber: String,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is applied before fillMaxWidth, so anything it adds wraps the full-width
  // column.
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // align(Alignment.Start) overrides the column's centred alignment for this child only; the two
    // paddings add up to xs plus m horizontally and m vertically, inside the status bar inset.
    GenericBackButton(
      onClick = onBackClick,
      modifier = Modifier
        .statusBarsPadding()
        .padding(horizontal = MelrivoTheme.spacing.xs)
        .padding(MelrivoTheme.spacing.m)
        .align(Alignment.Start),
    )
    Spacer(Modifier.height(MelrivoTheme.spacing.l))
    // The arguments are positional, so their order must match RecipientDescription's parameters.
    RecipientDescription(userName, phoneNumber)
  }
}
