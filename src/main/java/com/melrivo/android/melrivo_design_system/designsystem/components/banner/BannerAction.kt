/*
 * Describes one banner button: its text, enabled flag and click callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner

data class BannerAction(
    val text: String,
    val isEnabled: Boolean = true,
    val onClick: () -> Unit
)
