package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Allows you to set a minute increment.
 */
enum class TimeMinutesIncrement(val value: Int) {
    /**
     * Each value is the step of the minute picker and divides 60 evenly.
     */
    ONE(1), FIVE(5), TEN(10), FIFTEEN(15), TWENTY(20), THIRTY(30)
}
