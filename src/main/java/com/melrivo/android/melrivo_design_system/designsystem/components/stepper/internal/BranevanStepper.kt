/*
 * Lays out a list of steps as a row or a column, with a StepperItem for each step and a
 * StepperLine between each neighbouring pair. The lines share the space the items leave, split
 * equally by weight. Both branches run the same loop and differ only in axis, fill direction and
 * padding.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.stepper.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.stepper.Step
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Picks a Row or Column by isHorizontal; an empty steps list still gives an empty container that
 * fills that axis.
 */
@Composable
internal fun BranevanStepper(
    modifier: Modifier = Modifier,
    steps: List<Step>,
    isHorizontal: Boolean,
) = when (isHorizontal) {
    true -> {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            steps.forEachIndexed { index, item ->
                StepperItem(step = item)
                // Skipping the last index gives n - 1 lines for n steps, so three steps give two
                // lines and one step gives none.
                if (index < steps.size - 1) {
                    // Each line is colored by the step it leads into, so the line between steps 0
                    // and 1 uses step 1's status.
                    val lineWeightColorKey = steps[index + 1].status.lineColorKey
                    StepperLine(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = MelrivoTheme.spacing.spacing1),
                        isHorizontal = true,
                        colorToken = lineWeightColorKey,
                    )
                }
            }
        }
    }

    false -> {
        Column(
            modifier = modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            steps.forEachIndexed { index, item ->
                StepperItem(step = item)
                if (index < steps.size - 1) {
                    // As in the row, the next step's status sets the line color.
                    StepperLine(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = MelrivoTheme.spacing.spacing1),
                        isHorizontal = false,
                        colorToken = steps[index + 1].status.lineColorKey,
                    )
                }
            }
        }
    }
}
