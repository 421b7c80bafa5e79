package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Default values used for generic inputs.
 */
internal object GenericInputDefaults {
    /**
     * Default no-op RowScope content.
     */
    val empty: @Composable RowScope.() -> Unit = {}
}
