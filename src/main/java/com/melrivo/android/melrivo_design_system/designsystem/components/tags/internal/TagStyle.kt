/*
 * Lists the seven styles a tag can take, Neutral through Secondary.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

enum class TagStyle {
    Neutral,
    Positive,
    Negative,
    Warning,
    Informative,
    Primary,
    Secondary,
}
