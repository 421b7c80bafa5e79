package com.melrivo.android.melrivo_design_system.designsystem.components.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A modifier that clears the focus from a focused element when the user clicks on the composable it is applied to.
 *
 * This modifier is useful for scenarios where clicking on a composable (like a background or adjacent element)
 * should remove focus from, for example, a [TextField] or other focusable components.
 *
 * @return A [Modifier] that adds a clickable behavior to the composable, clearing focus on click.
 */
fun Modifier.clearFocusOnClick(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // Remembered so the same interaction source survives recomposition instead of a new one being
    // created on every pass.
    val interactionSource = remember { MutableInteractionSource() }

    // With indication set to null, a click shows no ripple or highlight; the only effect is that
    // focus is cleared.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            focusManager.clearFocus()
        },
    )
}
