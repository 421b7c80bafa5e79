package com.lantevex.yassirfinancialservices.ui.designsystem.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui.MelrivoSwitch

/**
 * A custom Switch Component (Small).
 *
 * @param enabled Whether the component is enabled or disabled.
 * @param checked Whether the component is in 'on' or 'off' state.
 * @param onToggle Callback when the switch is toggled.
 * @param modifier Modifier from parent.
 */
@Composable
fun SmallSwitch(
    enabled: Boolean,
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Small variant: iconVisible = false, and provides the specific small style
    // configuration.
    MelrivoSwitch(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        iconVisible = false,
        style = SwitchStyleTokens.small,
        onToggle = onToggle,
    )
}
