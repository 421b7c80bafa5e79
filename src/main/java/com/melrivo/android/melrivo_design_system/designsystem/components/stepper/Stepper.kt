package com.melrivo.android.melrivo_design_system.designsystem.components.stepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.stepper.internal.BranevanStepper

/**
 * Steps and orientation go straight to BranevanStepper with no checks here.
 */
@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    steps: List<Step>,
    isHorizontal: Boolean,
) {
    BranevanStepper(
        modifier = modifier,
        steps = steps,
        isHorizontal = isHorizontal,
    )
}
