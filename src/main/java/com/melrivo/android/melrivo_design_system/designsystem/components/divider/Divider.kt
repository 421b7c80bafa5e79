/*
 * Draws a themed divider line, horizontal or vertical, as either a solid Material divider or a
 * dashed line on a Canvas, as chosen by DividerType. Divider reads the thickness from the type and
 * the color from the theme, and builds a width and inset modifier. It then picks a renderer by
 * orientation and type. Horizontal dashed lines go through DottedDivider, and vertical dashed
 * lines are drawn inline. A preview renders the horizontal variants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.DividerType
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.Orientation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    dividerType: DividerType,
    orientation: Orientation,
) {
    // The thickness comes from the type itself and is reused by all four rendering branches.
    val dividerThickness = dividerType.thickness

    // Alignment padding only applies to simple horizontal dividers
    val dividerModifier = when {
        dividerType is DividerType.Simple && orientation == Orientation.Horizontal -> {

            // This when yields a value and has no else branch, so after the smart cast to Simple
            // it must cover every Simple case.
            when (dividerType) {
                DividerType.Simple.Default -> modifier.fillMaxWidth()

                // Padding comes after fillMaxWidth, so the element keeps the full width while the
                // drawn line is inset by spacing3 on the start side only.
                DividerType.Simple.LeftAligned -> modifier.fillMaxWidth()
                    .padding(start = MelrivoTheme.spacing.spacing3)

                DividerType.Simple.RightAligned -> modifier.fillMaxWidth()
                    .padding(end = MelrivoTheme.spacing.spacing3)

                DividerType.Simple.HorizontalAligned -> modifier.fillMaxWidth()
                    .padding(horizontal = MelrivoTheme.spacing.spacing3)
            }
        }

        else -> {
            // Dotted and vertical dividers get no inset; the vertical branches below build their
            // own fillMaxHeight modifier from the raw modifier and never read this value.
            modifier.fillMaxWidth()
        }
    }


    // The color is fixed by the theme, so callers cannot override it.
    val dividerColor = MelrivoTheme.colors.outlineLowAlternative

    when (orientation) {
        // Dotted is matched by equality, so every other type falls through to the solid
        // HorizontalDivider.
        Orientation.Horizontal ->
            if (dividerType == DividerType.Dotted) DottedDivider(
                dividerModifier,
                dividerThickness,
                dividerColor
            )
            else HorizontalDivider(dividerModifier, dividerThickness, dividerColor)

        Orientation.Vertical ->
            if (dividerType == DividerType.Dotted) Canvas(modifier.fillMaxHeight()) {
                drawLine(
                    color = dividerColor,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, y = size.height),
                    strokeWidth = dividerThickness.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(11f, 50f)),
                )
            }
            else VerticalDivider(modifier.fillMaxHeight(), dividerThickness, dividerColor)
    }
}

@Composable
private fun DottedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    // The stroke is centered on y = 0, so half its thickness extends above the canvas's top edge.
    Canvas(modifier) {
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(11f, 50f)),
        )
    }
}

@Preview
@Composable
private fun PreviewAllHorizontalDividers() {
    MelrivoTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            listOf(
                DividerType.Simple.Default,
                DividerType.Simple.LeftAligned,
                DividerType.Simple.RightAligned,
                DividerType.Simple.HorizontalAligned,
            ).forEach { style ->
                Text("Simple - $style", modifier = Modifier.padding(top = 12.dp))
                // A 24 dp green background shows the full element width, so each variant's start
                // or end inset is visible against it.
                Divider(
                    dividerType = style,
                    orientation = Orientation.Horizontal,
                    modifier = Modifier.height(24.dp).background(Color.Green)
                )
            }

            Text("Dotted", modifier = Modifier.padding(top = 12.dp))
            Divider(dividerType = DividerType.Dotted, orientation = Orientation.Horizontal)
        }
    }
}
