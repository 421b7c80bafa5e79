/*
 * Shows the app's circular loading spinner, always tinted with the theme's primary surface colour.
 */
package com.lantevex.yassirfinancialservices.ui.components.progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * `Progress indicator` component.
 *
 * @param modifier [Modifier] modification for the content.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier passes through unchanged, so the caller controls size and placement.
    CircularProgressIndicator(
        modifier = modifier,
        color = MelrivoTheme.colors.surfacePrimaryDefault,
    )
}
