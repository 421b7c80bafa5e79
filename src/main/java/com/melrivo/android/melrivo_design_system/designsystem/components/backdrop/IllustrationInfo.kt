/*
 * Holds one illustration resource ID with its message and description; BackdropType.EmptyState
 * takes a list of these.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

data class IllustrationInfo(
    val resId: Int,
    val message: String,
    val description: String
)
