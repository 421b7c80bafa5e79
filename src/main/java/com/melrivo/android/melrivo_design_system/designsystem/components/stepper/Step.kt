/*
 * Holds one stepper step: its status, text, optional description and icon, and a number.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.stepper

data class Step(
    val status: StepStatus,
    val text: String,
    val description: String? = null,
    val iconResId: Int? = null,
    val iconContentDesc: String? = null,
    val number: Int = DEFAULT_STEP_NUMBER_FALLBACK
)
