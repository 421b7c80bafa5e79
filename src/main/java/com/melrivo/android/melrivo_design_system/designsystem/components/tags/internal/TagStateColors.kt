/*
 * Pairs the color keys a tag uses when enabled and when disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

internal data class TagStateColors(
    val enabled: TagColorKeys,
    val disabled: TagColorKeys,
)
