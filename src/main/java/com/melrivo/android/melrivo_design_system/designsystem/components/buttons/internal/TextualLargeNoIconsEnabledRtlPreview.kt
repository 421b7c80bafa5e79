/*
 * Shows an enabled, expanded large textual standard button labelled "Button" with a no-op click,
 * under the RTL preview annotation, so its right-to-left layout can be inspected at design time.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyleTokens

@GlobalConfigsRtlPreview
@Composable
private fun TextualLargeNoIconsEnabledRtlPreview() {
    MelrivoStandardButton(
        text = "Button",
        style = StandardButtonStyleTokens.Textual.Large,
        enabled = true,
        expanded = true,
        onClick = {},
    )
}
