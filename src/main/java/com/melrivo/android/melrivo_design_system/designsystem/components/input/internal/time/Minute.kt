package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Represents a minute
 */
internal data class Minute(val text: String, val value: Int, val index: Int)
