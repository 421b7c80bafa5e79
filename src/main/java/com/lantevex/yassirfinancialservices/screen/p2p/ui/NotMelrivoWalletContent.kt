/*
 * Lays out a full-height screen for one recipient: a header with the name, phone and a back
 * action, a decorative illustration, a centred message from a string resource, and an invitation
 * button pinned to the bottom. Every user action and the screen analytics event arrive as
 * callbacks, so the composable keeps no state of its own apart from the remembered analytics
 * wrapper.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun NotMelrivoWalletContent(
  name: String,
  formattedPhone: String,
  onBackClick: () -> Unit,
  onSendInvitationClick: () -> Unit,
  onLogAnalyticsScreen: () -> Unit,
) {
  // remember keyed on onLogAnalyticsScreen keeps one wrapper lambda across recompositions, and
  // makes a new one only when the callback itself changes. The analytics call is passed as
  // onCreate, so it fires once when the screen is shown.
  DisposableEffectWithLifecycle(
    onCreate = remember(onLogAnalyticsScreen) { { onLogAnalyticsScreen() } }
  )
  
  // fillMaxSize gives the column the whole screen height, which the weighted spacer below needs in
  // order to push the button to the bottom.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    RecipientInfoHeader(
      userName = name,
      phoneNumber = formattedPhone,
      onBackClick = onBackClick,
    )
    Spacer(Modifier.height(MelrivoTheme.spacing.xxxl))
    // A null contentDescription marks the illustration as decorative, so accessibility services
    // skip it.
    Image(
      painter = painterResource(R.drawable.paper_airplane),
      contentDescription = null,
      modifier = Modifier.height(88.dp),
    )
    Spacer(Modifier.height(MelrivoTheme.spacing.l))
    // Horizontal padding keeps wrapped lines of the centred message away from the screen edges.
    Text(
      modifier = Modifier
        .padding(horizontal = MelrivoTheme.spacing.l),
      text = stringResource(R.string.p2p_transfer_not_wallet_user),
      color = MelrivoTheme.colors.labelNeutralDefault,
      style = MelrivoTheme.typography.bodySmallRegular,
      textAlign = TextAlign.Center,
    )
    // This is the only weighted child, so it takes whatever height is left after the other
    // children are measured, which places the button at the bottom; on a screen too short for the
    // content it shrinks to zero.
    Spacer(Modifier.weight(1f))
    // navigationBarsPadding comes first, so the button clears the system navigation bar and then
    // gets its own horizontal l and vertical m spacing on top of that inset.
    BrandedButton(
      modifier = Modifier
        .navigationBarsPadding()
        .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.m),
      onClick = onSendInvitationClick,
      text = stringResource(R.string.p2p_transfer_send_invitation),
      size = MelrivoButtonSize.Large,
    )
  }
}
