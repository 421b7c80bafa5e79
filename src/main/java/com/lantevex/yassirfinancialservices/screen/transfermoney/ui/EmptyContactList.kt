/*
 * Draws a horizontally centered placeholder of a fixed illustration above a localized message,
 * with spacing, color and type taken from MelrivoTheme.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun EmptyContactList() {
  // The xl top padding sets the block below what sits above it, and fillMaxWidth gives
  // CenterHorizontally the full width to center within.
  Column(
    modifier = Modifier
      .padding(top = MelrivoTheme.spacing.xl)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // With a null contentDescription, accessibility services skip the image and only the message
    // is announced.
    Image(
      painter = painterResource(id = R.drawable.empty_contact_list),
      contentDescription = null,
      modifier = Modifier.size(120.dp)
    )
    // The m top padding separates the message from the image.
    Text(
      text = stringResource(id = R.string.p2p_contact_list_empty),
      modifier = Modifier.padding(top = MelrivoTheme.spacing.m),
      color = MelrivoTheme.colors.labelNeutralAlternative,
      style = MelrivoTheme.typography.bodySmallRegular
    )
  }
}
