package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Used to separate different states when making the button appear to 'lift' off the page
 *
 * defaultElevation: Used when the Button is enabled, and has no other interaction.
 * pressedElevation: Used when the Button is enabled and is pressed.
 * disabledElevation: Used when the Button is not enabled.
 */
data class DefaultButtonElevation(
    val defaultElevation: Dp = 0.dp,
    val pressedElevation: Dp = 0.dp,
    val disabledElevation: Dp = 0.dp,
    val hoveredElevation: Dp = 0.dp,
    val focusedElevation: Dp = 0.dp
) {
    /**
     * ButtonDefaults.elevation is composable, so this can only be called during composition.
     */
    @Composable
    fun toButtonElevation(): ButtonElevation {
        // Every state defaults to 0.dp, so the button casts no shadow when pressed, hovered or
        // focused unless a value is overridden.
        return ButtonDefaults.elevation(
            defaultElevation = defaultElevation,
            pressedElevation = pressedElevation,
            disabledElevation = disabledElevation,
            hoveredElevation = hoveredElevation,
            focusedElevation = focusedElevation
        )
    }
}
