package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toBrandedIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toSecondaryIconButtonStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the primary increment button with styling that adapts to the animation state.
 *
 * Styling updates depending on [state] (true when expanded/active, false when idle) using
 * branded/secondary icon button styles. Clicks increment the value and schedule timers to animate
 * collapse when applicable.
 *
 * @param scope Animation scope providing the current [AnimatedContentScope] within AnimatedContent.
 * @param state Animation state indicating whether the button is in its expanded/"active" phase.
 */
internal class AnimatedIncrementButtonIncrementContent(
    private val enabled: Boolean,
    private val value: MutableState<Int>,
    private val maxValue: Int?,
    private val onValueChanged: (value: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val minValue: Int?,
    private val isExpanded: MutableState<Boolean>,
    private val showNumber: MutableState<Boolean>,
    private val isMinValueIsSet: MutableState<Boolean>,
) {
    /**
     * state is the AnimatedContent target. The click handler reads isExpanded itself rather than
     * this parameter.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Boolean) {
        val size = MelrivoButtonSize.Medium
        // Branded style applies while expanded and secondary style while idle. Both use Medium
        // size, matching the trash button.
        val style = if (state) size.toBrandedIconButtonStyle() else size.toSecondaryIconButtonStyle()
        // The handler keeps the shared MutableState references it is given, so rebuilding it on
        // recomposition keeps the value and expansion intact.
        MelrivoIconButton(
            iconResId = R.drawable.ic_plus,
            enabled = enabled,
            onClick =
                AnimatedIncrementButtonIncrement(
                    value,
                    maxValue,
                    onValueChanged,
                    coroutineScope,
                    minValue,
                    isExpanded,
                    showNumber,
                    isMinValueIsSet,
                ),
            style = style,
        )
    }
}
