/*
 * Declares two button styles, Flat and Floating, visible only within this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

internal enum class ButtonStyle {
    Flat,
    Floating
}
