package com.melrivo.android.melrivo_design_system.designsystem.components.inputs

/**
 * Shared constants for the code input. EMPTY is -1, so it can never be mistaken for a digit from 0
 * to 9.
 */
object CodeInputDefaults {
    /**
     * Represents the number of input fields in the [CodeInput].
     * This value determines the length of the code (e.g., 4-digit or 6-digit code).
     */
    const val LENGTH = 4

    /**
     * Default value representing an empty or unfilled state of an input field.
     */
    const val EMPTY = -1

    /**
     * Delay (in milliseconds) before showing the keyboard after focusing on an input field.
     */
    const val SHOW_KEYBOARD_DELAY_IN_MILLIS = 300L
}
