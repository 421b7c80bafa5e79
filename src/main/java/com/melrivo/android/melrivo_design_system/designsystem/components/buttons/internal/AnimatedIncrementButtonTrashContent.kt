/*
 * Draws the decrement side of the animated increment control as a branded medium icon button
 * inside AnimatedContent, showing a trash icon when state is true and a minus icon otherwise. Each
 * tap runs AnimatedIncrementButtonDecrement. Every constructor argument except enabled is passed
 * straight to that handler, so this class keeps no state of its own beyond those references.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import kotlinx.coroutines.CoroutineScope

/** Branded icon button showing trash when at min value, minus otherwise. */
internal class AnimatedIncrementButtonTrashContent(
    private val enabled: Boolean,
    private val minValue: Int?,
    private val value: MutableState<Int>,
    private val onValueChanged: (value: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onTrashClicked: () -> Unit,
    private val defaultValue: Int,
    private val isExpanded: MutableState<Boolean>,
    private val showNumber: MutableState<Boolean>,
    private val isMinValueIsSet: MutableState<Boolean>,
) {
    /**
     * The state argument picks only the icon; whether a tap decrements or trashes is decided
     * inside AnimatedIncrementButtonDecrement from value and minValue.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Boolean) {
        // A new handler object is built on each recomposition and reads the current MutableState
        // values when tapped.
        BrandedIconButton(
            iconResId = if (state) R.drawable.ic_trash else R.drawable.ic_minus,
            enabled = enabled,
            onClick =
                AnimatedIncrementButtonDecrement(
                    minValue,
                    value,
                    onValueChanged,
                    coroutineScope,
                    onTrashClicked,
                    defaultValue,
                    isExpanded,
                    showNumber,
                    isMinValueIsSet,
                ),
            size = MelrivoButtonSize.Medium,
        )
    }
}
