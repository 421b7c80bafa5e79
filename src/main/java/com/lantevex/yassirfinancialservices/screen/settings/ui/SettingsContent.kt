/*
 * Lays out the settings screen as one top-aligned column: a back button, a header with the user's
 * name, rows for security and for terms and conditions, and an optional logout row. Each row
 * passes its tap straight to the matching callback. The screen keeps no state of its own and
 * leaves navigation and logout to the caller.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Each callback runs only when its row is tapped. Nothing here checks or debounces repeated taps.
 */
@Composable
fun SettingsContent(
    name: UserName,
    onBackClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onLogoutClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add together. Horizontally the button is inset by xs plus m, and
        // vertically by m alone.
        GenericBackButton(
            onBackClick,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.xs)
                .padding(MelrivoTheme.spacing.m)
                .align(Alignment.Start)
        )
        NameHeader(name = name)
        SettingsOption(
            title = stringResource(R.string.settings_security),
            icon = R.drawable.system_shield_tick,
            onClick = onSecurityClick
        )
        SettingsOption(
            title = stringResource(R.string.settings_terms_and_conditions),
            icon = R.drawable.content_document,
            onClick = onTermsAndConditionsClick
        )
        // A null onLogoutClick removes the logout row from the layout entirely rather than showing
        // it disabled.
        if (onLogoutClick != null) {
            LogoutOption(onLogoutClick = onLogoutClick)
        }
    }
}

@Composable
private fun LogoutOption(onLogoutClick: () -> Unit) {
    // Because clickable comes before padding, the tap target spans the full width, including the
    // horizontal inset of l.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onLogoutClick)
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null because the text beside the icon already names the
        // action. The icon and the text share the negative label colour.
        Icon(
            painter = painterResource(id = R.drawable.system_log_out),
            contentDescription = null,
            modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m),
            tint = MelrivoTheme.colors.labelNegative
        )
        Spacer(modifier = Modifier.width(width = MelrivoTheme.spacing.xs))
        Text(
            text = stringResource(R.string.settings_logout),
            color = MelrivoTheme.colors.labelNegative,
            style = MelrivoTheme.typography.heading5
        )
    }
}

@Preview
@Composable
private fun SettingsContentPreview() {
    Surface {
        // onLogoutClick is left at its null default, so this preview renders without the logout
        // row.
        SettingsContent(
            name = UserName(firstName = "Jane", lastName = "Doe"),
            onBackClick = {},
            onSecurityClick = {},
            onTermsAndConditionsClick = {}
        )
    }
}
