package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.preview

import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.ToggleType

/**
 * Preview parameter model for switch component states.
 *
 * This data class is used to define different preview scenarios.
 *
 * @property enabled Whether the switch is enabled.
 * @property checked Whether the switch is checked.
 * @property type The UI configuration type of the switch.
 * @property description Human-readable description for the preview label.
 */
data class SwitchPreviewParameter(
    val enabled: Boolean,
    val checked: Boolean,
    val type: ToggleType,
    val description: String
)
