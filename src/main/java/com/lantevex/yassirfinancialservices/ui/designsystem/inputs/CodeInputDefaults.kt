/*
 * Holds default values shared by the code input, including a code length of 4.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

object CodeInputDefaults {
    const val EMPTY = -1
    const val LENGTH = 4
    const val SHOW_KEYBOARD_DELAY_IN_MILLIS = 300L
}
