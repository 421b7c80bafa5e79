/*
 * Draws a 2-thick connector between stepper items in a color from a scheme token. Horizontally it
 * fills the available width; vertically it fills the available height, so its length comes from
 * the parent's constraints.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.stepper.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun StepperLine(
    modifier: Modifier = Modifier,
    isHorizontal: Boolean,
    colorToken: MelrivoColorSchemeKey
) {
    val lineColor = MelrivoTheme.colors.fromToken(colorToken)
    // The caller's modifier is applied first, so its own sizing or padding act before the line's
    // fixed thickness.
    val lineModifier = if (isHorizontal) {
        modifier
            .height(SizeConstants.size2)
            .fillMaxWidth()
            .background(color = lineColor)
    } else {
        modifier
            .padding(start = MelrivoTheme.spacing.spacing1_5)
            .width(SizeConstants.size2)
            .fillMaxHeight()
            .background(color = lineColor)
    }

    // The Box has no content; the modifier chain alone sizes it and paints the line.
    Box(modifier = lineModifier)
}
