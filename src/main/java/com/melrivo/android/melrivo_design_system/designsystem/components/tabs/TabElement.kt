/*
 * Describes one tab: its enabled state, label, optional badge and click callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

data class TabElement(
    val isEnabled: Boolean,
    val text: String,
    val isBadgePresent: Boolean,
    val badgeText: String? = null,
    val onClick: () -> Unit,
)
