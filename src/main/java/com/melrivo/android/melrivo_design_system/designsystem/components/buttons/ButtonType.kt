/*
 * Lists the five button kinds, from Primary through Negative.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

enum class ButtonType {
  Primary, Secondary, Branded, Textual, Negative,
}
