/*
 * Draws a full-width raised surface, rounded only on its top corners, that holds a single branded
 * accept button. A tap on the button calls the caller's onSetUpClick. The drawer keeps no state of
 * its own.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PrivacyPolicyDrawer(onSetUpClick: () -> Unit) {
    // The 24dp top-only corners and 13dp elevation set the panel apart from the content behind it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        elevation = 13.dp
    ) {
        // The l spacing pads every side, and children are centred horizontally, though the button
        // fills the width anyway.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = MelrivoTheme.spacing.l),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top padding comes from the m spacing, and navigationBarsPadding keeps the button
            // clear of the system navigation bar. The "accept_button" tag lets UI tests find this
            // button.
            BrandedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MelrivoTheme.spacing.m)
                    .navigationBarsPadding()
                    .testTag("accept_button"),
                onClick = { onSetUpClick() },
                text = stringResource(R.string.onboarding_privacy_policy_button_text),
                size = MelrivoButtonSize.Large
            )
        }
    }
}
