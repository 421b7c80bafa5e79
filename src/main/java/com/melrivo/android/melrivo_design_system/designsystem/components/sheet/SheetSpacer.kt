/*
 * Draws a small rounded bar, centered horizontally with vertical padding, filled with the neutral
 * alternative surface color and sized by MelrivoTheme spacing tokens.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun SheetSpacer(
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: padding sits outside the bar, fillMaxWidth then wrapContentWidth
    // centers the fixed-size bar across the full width, and background comes after size so only
    // the bar is filled.
    Spacer(
        modifier = modifier
            .padding(
                vertical = MelrivoTheme.spacing.spacing1
            )
            .fillMaxWidth()
            .wrapContentWidth()
            .size(
                width = MelrivoTheme.spacing.spacing9,
                height = MelrivoTheme.spacing.spacing0_5
            )
            .background(
                color = MelrivoTheme.colors.surfaceNeutralAlternative,
                shape = roundedCornerShape
            )
    )
}

/**
 * The file-level value is created once and reused by every call.
 */
private val roundedCornerShape: RoundedCornerShape = RoundedCornerShape(4.dp)
