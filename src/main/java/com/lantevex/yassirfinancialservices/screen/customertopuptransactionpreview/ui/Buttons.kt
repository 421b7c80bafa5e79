/*
 * Three stateless Compose buttons for the top-up preview screen. Each wraps a different
 * design-system button style at large size, with padding taken from the theme's spacing scale.
 * None keeps state: the caller supplies the click handler, and each label is a string resource
 * resolved at composition.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun NextButton(onClick: () -> Unit) {
    // Padding is horizontal only, so the caller's layout decides the vertical gap between this
    // button and its neighbours.
    BrandedButton(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        onClick = onClick,
        text = stringResource(id = R.string.top_up_title_next),
        size = MelrivoButtonSize.Large
    )
}

@Composable
fun TopUpYourWalletButton(onClick: () -> Unit) {
    PrimaryButton(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        onClick = onClick,
        text = stringResource(id = R.string.customer_top_up_top_up_your_wallet),
        size = MelrivoButtonSize.Large
    )
}

@Composable
fun DeclineButton(onClick: () -> Unit) {
    // Unlike the other two, this button also pads the top with the medium step and the bottom with
    // the large step. That separates it from a button stacked above and from whatever follows
    // below.
    SecondaryButton(
        modifier = Modifier.padding(
            start = MelrivoTheme.spacing.l,
            top = MelrivoTheme.spacing.m,
            end = MelrivoTheme.spacing.l,
            bottom = MelrivoTheme.spacing.l
        ),
        onClick = onClick,
        text = stringResource(id = R.string.general_decline),
        size = MelrivoButtonSize.Large
    )
}
