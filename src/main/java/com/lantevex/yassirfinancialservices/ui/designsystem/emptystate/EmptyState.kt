/*
 * Builds a vertically centred empty-state screen in Jetpack Compose. It shows an optional backdrop
 * spacer, an illustration with a heading, an optional description, and up to three stacked action
 * buttons described by ButtonConfig values. Each optional part is drawn only when its argument is
 * set. The caller's modifier reaches only the buttons, not the enclosing column. A preview
 * function renders it with only a message.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.model.emptystate.ButtonConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Every parameter is optional, so calling it with no arguments draws only the spacers. Passing a
 * width modifier sizes all three buttons alike.
 */
@Composable
fun EmptyStateContent(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    message: String? = null,
    description: String? = null,
    isBackDrop: Boolean = false,
    primaryButton: ButtonConfig? = null,
    secondaryButton: ButtonConfig? = null,
    tertiaryButton: ButtonConfig? = null,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (isBackDrop) SheetSpacer()
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.m)
        )
        // The illustration is tied to message rather than to iconRes. A null message hides the
        // image even if iconRes is set. A message with a null iconRes falls back to
        // R.drawable.general_empty_state.
        if (message != null) {
            Image(
                painter = painterResource(iconRes ?: R.drawable.general_empty_state),
                contentDescription = "empty state"
            )

            Text(
                text = message,
                modifier = Modifier.padding(top = MelrivoTheme.spacing.xl),
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.heading4,
                color = MelrivoTheme.colors.labelNeutralDefault
            )

            }
        // Shown whether or not message is present. The padding of spacing.s applies on all four
        // sides, not just the top.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(MelrivoTheme.spacing.s),
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.bodySmallRegular,
                color = MelrivoTheme.colors.labelNeutralDefault
            )
        }

            // Buttons always appear in primary, secondary, tertiary order, skipping any that are
            // null. Each is preceded by a gap that also adds navigation-bar insets. The click
            // lambda defers to ButtonConfig.onClick at tap time.
            primaryButton?.let{
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(MelrivoTheme.spacing.m)
                )
                BrandedButton(
                    modifier = modifier,
                    onClick = {it.onClick()},
                    text = it.text
                )
            }
            // The gaps before the secondary and tertiary buttons use spacing.xs, tighter than the
            // spacing.m gap above the primary button.
            secondaryButton?.let{
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(MelrivoTheme.spacing.xs)
                )
                SecondaryButton(
                    modifier = modifier,
                    onClick = {it.onClick()},
                    text = it.text
                )
            }
            tertiaryButton?.let{
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(MelrivoTheme.spacing.xs)
                )
                TextualButton(
                    modifier = modifier,
                    onClick = {it.onClick()},
                    text = it.text
                )
            }
            // This bottom gap is added even when no buttons are given, so content never sits flush
            // against the navigation bar.
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(MelrivoTheme.spacing.l)
            )


    }
}

/**
 * Uses only a message, so it shows the default illustration, the heading and the spacers, with no
 * description or buttons.
 */
@Composable
fun EmptyStatePreview() {
    Surface(modifier = Modifier.fillMaxSize()) {

        EmptyStateContent(
            message = "Welcome to our beautiful stuff."
        )
    }
}
