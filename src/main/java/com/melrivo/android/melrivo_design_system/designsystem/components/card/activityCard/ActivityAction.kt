/*
 * Holds one card button's label, click callback (a no-op by default) and enabled flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard

data class ActivityAction(
    val label: String,
    val onClick: () -> Unit = {},
    val isEnabled: Boolean = true,
)
