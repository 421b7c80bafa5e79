package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Represents hour in 24 hour format
 */
internal data class Hour(val text: String, val value: Int, val index: Int)
