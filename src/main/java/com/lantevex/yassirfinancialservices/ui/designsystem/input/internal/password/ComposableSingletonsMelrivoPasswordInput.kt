package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.password

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds a static composable lambda for the leading icon of the password input.
 */
internal object ComposableSingletonsMelrivoPasswordInput {
    /** Stores the composable lambda used as the leading icon in the password input field. */
    internal val lambda1: @Composable RowScope.() -> Unit =
        @Composable
        { LeadingIcon() }
}
