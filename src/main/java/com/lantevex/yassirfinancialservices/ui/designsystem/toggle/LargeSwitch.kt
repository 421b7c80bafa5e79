package com.lantevex.yassirfinancialservices.ui.designsystem.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui.MelrivoSwitch

/**
 * A custom Switch Component (Large).
 *
 * @param enabled Whether the component is enabled or disabled.
 * @param checked Whether the component is in 'on' or 'off' state.
 * @param onToggle Callback when the switch is toggled.
 * @param modifier Modifier from parent.
 * @param title Optional title text (automatically converted to uppercase).
 */
@Composable
fun LargeSwitch(
    enabled: Boolean,
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    // The Large variant: iconVisible = true, and provides the specific large style
    // configuration.
    MelrivoSwitch(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        iconVisible = true,
        style = SwitchStyleTokens.large,
        onToggle = onToggle,
        // Title is automatically converted to uppercase
        title = title?.uppercase(),
    )
}
