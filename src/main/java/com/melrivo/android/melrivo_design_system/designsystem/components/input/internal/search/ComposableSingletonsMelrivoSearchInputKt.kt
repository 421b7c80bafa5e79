package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The object holds the slot lambda once, so every use reads the same instance.
 */
internal object `ComposableSingletons$MelrivoSearchInputKt` {
  // Leading slot of the search input, showing the search icon
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    LeadingIcon()
  }
}
