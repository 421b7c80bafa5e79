/*
 * Draws a skeleton layout of grey circles and pills in a full-height column, with a working back
 * button as its only interactive element. LoadingPlaceholder sets the order and gaps, while the
 * private Placeholder, FullWidthPlaceholder and Spacer helpers draw the shapes in one shared
 * neutral surface colour.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun LoadingPlaceholder(onBackClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = MelrivoTheme.spacing.xs)
                .padding(MelrivoTheme.spacing.m)
                .align(Alignment.Start)
        )

        // Calls with a Dp argument resolve to the private Spacer overload below, so each one adds
        // a fixed vertical gap.
        Spacer(MelrivoTheme.spacing.l)

        // Only the width is given and height defaults to width, so this draws a 72 dp circle.
        Placeholder(72.dp)
        Spacer(MelrivoTheme.spacing.l)

        // Clipping 105 by 24 dp to CircleShape gives a pill with fully rounded 12 dp ends.
        Placeholder(105.dp, height = 24.dp)
        Spacer(MelrivoTheme.spacing.xxs)
        Placeholder(105.dp, height = 20.dp)
        Spacer(MelrivoTheme.spacing.l)

        FullWidthPlaceholder(height = 84.dp)
        Spacer(MelrivoTheme.spacing.m)

        FullWidthPlaceholder(height = 48.dp)

        // weight(1f) takes all leftover column height, which pushes the last placeholder to the
        // bottom.
        Spacer(Modifier.weight(1f))

        // A 48 dp circle aligned to the end, kept above the navigation bar and the keyboard.
        Placeholder(
            width = 48.dp,
            modifier = Modifier
                .align(Alignment.End)
                .navigationBarsPadding()
                .imePadding()
                .padding(MelrivoTheme.spacing.l, MelrivoTheme.spacing.m)
        )
    }

}

@Composable
private fun Placeholder(width: Dp, modifier: Modifier = Modifier, height: Dp = width) {
    // size follows the caller's modifier, so any padding the caller passes lands outside the
    // shape.
    Box(
        modifier = modifier
            .size(width, height)
            .clip(CircleShape)
            .background(MelrivoTheme.colors.surfaceNeutralAlternative)
    )
}

@Composable
private fun FullWidthPlaceholder(
    height: Dp,
    horizontalPadding: Dp = MelrivoTheme.spacing.l
) {
    // Padding comes before clip and background, so the pill is inset by horizontalPadding on each
    // side while the box still fills the width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontalPadding)
            .clip(CircleShape)
            .background(MelrivoTheme.colors.surfaceNeutralAlternative)
    )
}

@Composable
private fun Spacer(height: Dp) {
    // The Modifier argument selects Compose's own Spacer rather than this overload.
    Spacer(Modifier.height(height))
}
