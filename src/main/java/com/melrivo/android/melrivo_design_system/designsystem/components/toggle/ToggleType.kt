/*
 * Large switches carry icon visibility and an optional title; the small variant holds no settings.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle

sealed class ToggleType {
  data class LargeSwitch(
    val isIconVisible: Boolean = true,
    val title: String? = null,
  ) : ToggleType()

  data object SmallSwitch : ToggleType()
}
