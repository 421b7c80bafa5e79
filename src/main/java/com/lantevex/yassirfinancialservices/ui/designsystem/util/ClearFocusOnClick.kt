package com.lantevex.yassirfinancialservices.ui.designsystem.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A Modifier extension that clears focus from any input field when the user clicks on the modified element.
 */
fun Modifier.clearFocusOnClick(): Modifier = composed {
    // Read inside composed so each use site gets the focus manager of its own composition.
    val focusManager = LocalFocusManager.current
    // Remembered so the same source survives recomposition instead of being recreated each frame.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = null, // No ripple effect
        onClick = { focusManager.clearFocus() }
    )
}
