/*
 * Shows a close icon from the design-system drawable, tinted with the neutral label color, that
 * acts as an accessible button and calls onClick when tapped.
 */
package com.lantevex.yassirfinancialservices.ui.components.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun OnboardingCloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The xs horizontal padding sits outside the clickable area, and the inner m padding sits
    // inside it, so the touch target is larger than the drawn icon.
    Icon(
        painter = painterResource(id = R.drawable.system_x_close),
        contentDescription = stringResource(id = R.string.content_description_close),
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.xs)
            .clickable(
                role = Role.Button,
                onClick = onClick,
            )
            .padding(MelrivoTheme.spacing.m),
        tint = MelrivoTheme.colors.labelNeutralDefault,
    )
}
