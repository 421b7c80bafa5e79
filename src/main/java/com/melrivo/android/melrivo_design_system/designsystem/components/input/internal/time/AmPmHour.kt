package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Represents hour in 12 hour format with AM/PM designator
 */
internal data class AmPmHour(val text: String, val value: Int, val realValue: Int)
