package com.melrivo.android.melrivo_design_system.designsystem.components.badge

/** Types of badge style. */
enum class BadgeStyleType {

  /** major color description and specification */
  Primary,

  /** secondary color description and specification */
  Secondary,

  /** warning color description and specification */
  Warning,

  /** positive color description and specification */
  Positive,

  /** negative color description and specification */
  Negative,

  /** contrast color description and specification */
  Contrast,
}
