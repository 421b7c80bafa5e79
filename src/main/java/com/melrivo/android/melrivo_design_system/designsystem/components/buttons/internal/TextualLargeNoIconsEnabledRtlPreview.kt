package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize

/**
 * Renders the Textual button at Large size, enabled, showing only its text with no icons.
 */
@RtlPreviews
@Composable
private fun TextualLargeNoIconsEnabledRtlPreview() {
    MelrivoStandardButton(
        text = "Button",
        buttonType = ButtonType.Textual,
        size = MelrivoButtonSize.Large,
        isEnabled = true,
        onClick = {},
    )
}
