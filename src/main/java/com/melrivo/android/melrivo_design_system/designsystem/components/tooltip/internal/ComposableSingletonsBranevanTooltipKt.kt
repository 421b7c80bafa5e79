/*
 * Builds one composable lambda that stacks BranevanTooltip samples in a scrolling column, so the
 * combinations of arrow direction, supporting text, dot colour and inverted colours can be
 * compared side by side. Every sample uses the same "Placeholder" title and passes invertedColors
 * explicitly, so only the other arguments vary. The first run mostly keeps the default palette.
 * The second run repeats the six directions with invertedColors true. Spacing and colours are read
 * from MelrivoTheme when the lambda composes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.ArrowDirection
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsBranevanTooltipKt {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            // verticalScroll is needed because the stacked samples run past the visible height;
            // without it the lower entries could not be reached. Because padding comes after
            // verticalScroll, the inset sits inside the scrolled content and moves with the
            // samples instead of framing the viewport. rememberScrollState keeps the offset across
            // recompositions. spacedBy uses the same spacing2 token, so the outer inset and the
            // gap between samples stay equal.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(MelrivoTheme.spacing.spacing2),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing2)
            ) {
                // This baseline passes no arrow, supporting text or dot, so it shows what
                // BranevanTooltip's own defaults produce.
                BranevanTooltip(
                    text = "Placeholder",
                    invertedColors = false
                )

                // From here on, samples mostly come in per-direction pairs: a title-only form,
                // usually with a dot, and a form with supporting text. No sample in the column
                // passes both dotColor and supportingText.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Top,
                    supportingText = "Lorem ipsum dolor sit amet.",
                    invertedColors = false
                )

                // Unlike most samples in this first run, this Left sample sets invertedColors
                // true.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Left,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet",
                    arrowDirection = ArrowDirection.Left,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Right,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Right,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Bottom,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Bottom,
                    invertedColors = true
                )

                // The corner directions BottomRight and BottomLeft get the same pair treatment as
                // the four sides.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.BottomRight,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.BottomRight,
                    invertedColors = false
                )

                // This is the only dot in the first run that uses labelSecondary instead of
                // labelOrange.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.BottomLeft,
                    dotColor = MelrivoTheme.colors.labelSecondary,
                    invertedColors = false
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.BottomLeft,
                    invertedColors = false
                )

                // Second run: every remaining sample sets invertedColors true and goes through the
                // six directions again in the same order, Top through BottomLeft.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Top,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Top,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Left,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Left,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Right,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Right,
                    invertedColors = true
                )

                // Dot colours vary in this run, with labelPrimary here and labelNegative two
                // samples later, while the other dots keep labelOrange.
                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.Bottom,
                    dotColor = MelrivoTheme.colors.labelPrimary,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.Bottom,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.BottomRight,
                    dotColor = MelrivoTheme.colors.labelNegative,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.BottomRight,
                    invertedColors = true
                )

                BranevanTooltip(
                    text = "Placeholder",
                    arrowDirection = ArrowDirection.BottomLeft,
                    dotColor = MelrivoTheme.colors.labelOrange,
                    invertedColors = true
                )

                // This is the closing sample. Because each run lists the directions explicitly, a
                // new ArrowDirection value needs matching entries added to both runs.
                BranevanTooltip(
                    text = "Placeholder",
                    supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing.",
                    arrowDirection = ArrowDirection.BottomLeft,
                    invertedColors = true
                )
            }
        }
}
