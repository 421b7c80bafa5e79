package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal.BranevanTooltip

/**
 * Forwards every argument unchanged to BranevanTooltip, so the defaults declared here are the ones
 * callers get; a null arrowDirection or dotColor is passed on as null.
 */
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    text: String,
    supportingText: String? = null,
    arrowDirection: ArrowDirection? = null,
    dotColor: Color? = null,
    invertedColors: Boolean = false
) = BranevanTooltip(
    modifier = modifier,
    text = text,
    supportingText = supportingText,
    arrowDirection = arrowDirection,
    dotColor = dotColor,
    invertedColors = invertedColors
)

@Composable
@Preview
private fun TooltipPreview() {
    Tooltip(
        text = "Placeholder",
        arrowDirection = ArrowDirection.Top
    )
}
