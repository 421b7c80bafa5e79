/*
 * Defines three flag sizes, each mapped to a height and width by the size resolvers.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.model

enum class FlagSize {
    Small,
    Medium,
    Large;
}
