package com.melrivo.driver.ui.activities.home.screens.status.carousel

/**
 * Enum representing possible values for a sheet's state.
 *
 * This enum defines the three possible states a sheet can be in:
 * - `Collapsed`: The sheet is in a minimized, collapsed state.
 * - `HalfExpanded`: The sheet is partially expanded.
 * - `Expanded`: The sheet is fully expanded.
 *
 * These values can be used to represent different states in a carousel or a sheet component.
 */
enum class SheetValue {
  /**
   * Declared from least to most expanded. Reordering changes each ordinal.
   */
  Collapsed,
  HalfExpanded,
  Expanded,
}
