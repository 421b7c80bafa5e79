/*
 * Swaps Start and End text alignment and returns every other alignment, including Left, Right and
 * Center, unchanged.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style

import androidx.compose.ui.text.style.TextAlign

internal fun TextAlign.reverseRelativeAlignment(): TextAlign = when (this) {
    TextAlign.Start -> TextAlign.End
    TextAlign.End -> TextAlign.Start
    else -> this
}
