/*
 * Picks a tab style: default, optionally scrollable, or no indicator.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

sealed class TabType {
    data class Default(val isScrollable: Boolean = false): TabType()
    data object NoIndicator: TabType()
}
