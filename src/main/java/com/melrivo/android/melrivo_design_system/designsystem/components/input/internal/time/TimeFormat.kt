package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Represents the time format
 */
enum class TimeFormat {
    HOUR_24, // uses the 24 hour clock cycle format ranging from 0 to 23 hours
    AM_PM // uses the 12 hour clock cycle format ranging from 1 to 12 hours with AM or PM designator
}
