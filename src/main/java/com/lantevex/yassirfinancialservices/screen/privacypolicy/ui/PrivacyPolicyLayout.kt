/*
 * Builds the privacy policy screen from three stacked parts: a close icon at the top end, the
 * policy content filling the middle, and a drawer with a set-up action at the bottom. The caller
 * supplies the policy text and three callbacks. The layout holds no state of its own and only
 * passes each callback to the element that fires it. A preview shows it with sample text on the
 * neutral surface.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun PrivacyPolicyLayout(
    privacyPolicy: String,
    onExitRequest: () -> Unit,
    onSetUpClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // testTagsAsResourceId exposes the test tags of descendants as resource ids, so UI automation
    // tools can find them.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CloseIcon(
            onClick = onExitRequest,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End),
        )
        // weight(1f) gives the content all the height left after the icon and drawer are measured,
        // which keeps the drawer at the bottom.
        PrivacyPolicyContent(
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l)
                .weight(1f),
            privacyPolicy = privacyPolicy,
            onRetry = onRetry
        )
        PrivacyPolicyDrawer(onSetUpClick = onSetUpClick)
    }
}

@Composable
fun CloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(id = R.drawable.system_x_close),
        contentDescription = stringResource(id = R.string.content_description_close),
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.xs)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(all = MelrivoTheme.spacing.m),
        tint = MelrivoTheme.colors.labelNeutralDefault,
    )
}

/**
 * PreviewFontScale renders this preview at several font scales to check text scaling.
 */
@PreviewFontScale
@Composable
private fun PrivacyPolicyLayoutPreview() {
    Box(modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)) {
        PrivacyPolicyLayout(
            privacyPolicy = "Privacy\n\nPolicy\n\nT&C",
            onExitRequest = {},
            onSetUpClick = {},
            onRetry = {},
        )
    }
}
