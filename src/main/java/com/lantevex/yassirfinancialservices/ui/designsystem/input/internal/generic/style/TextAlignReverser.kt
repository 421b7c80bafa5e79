package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import androidx.compose.ui.text.style.TextAlign

/**
 * Returns the reverse of a relative [TextAlign] value.
 *
 * Swaps [TextAlign.Start] and [TextAlign.End].
 *
 * @return The opposite alignment if [TextAlign.Start] or [TextAlign.End], otherwise the original.
 */
internal fun TextAlign.reverseRelativeAlignment() =
    when (this) {
        // Only Start and End swap; Left, Right, Center, Justify and any other value return
        // unchanged.
        TextAlign.Start -> TextAlign.End
        TextAlign.End -> TextAlign.Start
        else -> this
    }
