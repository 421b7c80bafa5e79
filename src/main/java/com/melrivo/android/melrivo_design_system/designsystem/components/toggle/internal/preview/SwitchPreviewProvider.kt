/*
 * Supplies Compose preview tooling with eight switch scenarios: every pairing of enabled and
 * checked for both the LargeSwitch and SmallSwitch variants of ToggleType, each with a label for
 * the preview. Tooling draws one preview per element of values, in sequence order.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.ToggleType

/**
 * Provides a predefined list of preview scenarios for switch components.
 *
 * These cases cover all variations including:
 * - large switch states (with and without icon)
 * - small switch states
 * - enabled/disabled combinations
 */
class SwitchPreviewProvider : PreviewParameterProvider<SwitchPreviewParameter> {
    /**
     * The order is large first, then small, and each runs enabled-checked, enabled-unchecked,
     * disabled-checked, disabled-unchecked. Every LargeSwitch gets true with "ON" when checked and
     * false with "OFF" when unchecked, so its arguments always follow the checked flag; a new
     * large case that changes only checked would break that pairing.
     */
    override val values = sequenceOf(
        SwitchPreviewParameter(
            true, true,
            ToggleType.LargeSwitch(true, "ON"),
            "Large Switch Enabled, Checked, With Icon"
        ),
        SwitchPreviewParameter(
            true, false,
            ToggleType.LargeSwitch(false, "OFF"),
            "Large Switch Enabled, Unchecked, Without Icon"
        ),

        SwitchPreviewParameter(
            false, true,
            ToggleType.LargeSwitch(true, "ON"),
            "Large Switch Disabled, Checked, With Icon"
        ),
        SwitchPreviewParameter(
            false, false,
            ToggleType.LargeSwitch(false, "OFF"),
            "Large Switch Disabled, Unchecked, Without Icon"
        ),

        SwitchPreviewParameter(
            true, true,
            ToggleType.SmallSwitch,
            "Small Switch Enabled, Checked"
        ),
        SwitchPreviewParameter(
            true, false,
            ToggleType.SmallSwitch,
            "Small Switch Enabled, Unchecked"
        ),

        SwitchPreviewParameter(
            false, true,
            ToggleType.SmallSwitch,
            "Small Switch Disabled, Checked"
        ),
        SwitchPreviewParameter(
            false, false,
            ToggleType.SmallSwitch,
            "Small Switch Disabled, Unchecked"
        )
    )
}
