/*
 * Lays out the security settings screen as one stateless column: a back button, a heading, a
 * change-PIN row and a balance-blur toggle. It reads only isBalanceRevealed from the state and
 * hands every tap to the caller's lambdas. So it keeps nothing itself, and a new state simply
 * redraws the toggle.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsState
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Callbacks pass through unchanged. onToggle takes no argument, so the toggle never reports its
 * new value and the caller must flip the stored flag itself.
 */
@Composable
fun SecuritySettingsContent(
    state: SecuritySettingsState,
    onBalanceVisibilityToggle: () -> Unit,
    onBackClick: () -> Unit,
    onChangePinClick: () -> Unit,
) {

    // systemBarsPadding keeps the back button and heading clear of the status and navigation bars.
    // Children stack from the top and line up at the start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The two paddings add together: horizontal xs plus m on every side. So the button sits
        // further in from the sides than from the top.
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.xs)
                .padding(MelrivoTheme.spacing.m)
                .align(Alignment.Start),
        )
        // The horizontal padding of l is wider than the back button's inset. The bottom xl gap
        // separates the heading from the option rows.
        Text(
            text = stringResource(R.string.settings_security),
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l)
                .padding(top = MelrivoTheme.spacing.m, bottom = MelrivoTheme.spacing.xl),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading3
        )

        // This row reads no state. Its click goes straight to onChangePinClick.
        SecurityOption(
            title = stringResource(R.string.settings_security_change_pin),
            description = stringResource(R.string.settings_security_change_pin_desc),
            iconRes = R.drawable.system_lock,
            onClick = onChangePinClick
        )


        // The toggle is on while the balance is hidden
        ToggleableOption(
            title = stringResource(R.string.settings_blur_balance_title),
            description = stringResource(R.string.settings_blur_balance_description),
            iconRes = R.drawable.content_invisible,
            checked = !state.isBalanceRevealed,

            onToggle = onBalanceVisibilityToggle
        )
    }
}

/**
 * Renders with a default SecuritySettingsState and no-op callbacks. The toggle therefore shows
 * whatever the default isBalanceRevealed gives.
 */
@Preview
@Composable
private fun SecuritySettingsContentPreview() {
    // Surface supplies the material background and content colour that the bare column lacks.
    Surface {
        SecuritySettingsContent(
            state = SecuritySettingsState(),
            onBalanceVisibilityToggle = { },
            onBackClick = { },
            onChangePinClick = { }
        )
    }
}
