package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Padding comes before size, so it adds space around the bar. Background comes after, so only the
 * sized bar is painted, and CircleShape fully rounds its short ends.
 */
internal val branevanBackdropContent: @Composable () -> Unit = {
    Box(
        Modifier
            .padding(MelrivoTheme.spacing.spacing1)
            .size(MelrivoTheme.spacing.spacing9, MelrivoTheme.spacing.spacing0_5)
            .background(MelrivoTheme.colors.surfaceNeutralAlternative, CircleShape)
    )
}
