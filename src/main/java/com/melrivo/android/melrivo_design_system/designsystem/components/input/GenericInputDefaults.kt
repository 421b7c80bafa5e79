/*
 * Provides one shared row-scoped composable slot that emits no UI when invoked.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object GenericInputDefaults {
  val Empty: @Composable RowScope.() -> Unit = {}
}
