/*
 * Models what a chip shows as a closed sealed hierarchy. Every variant carries the same text,
 * enabled, selected, description and counter fields, and each adds only what its leading element
 * needs. The private constructor limits subclasses to the nested classes, so a `when` over the
 * type can be exhaustive.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

// Chip type definitions
sealed class ChipItem private constructor(
    open val text: String,
    open val isEnabled: Boolean,
    open val isSelected: Boolean,
    open val contentDescription: String?,
    open val counterValue: Int?,
) {
    /**
     * iconResourceId has no default, so an Icon chip cannot be built without one.
     */
    data class Icon(
        override val text: String,
        override val isEnabled: Boolean = true,
        override val isSelected: Boolean = false,
        override val contentDescription: String? = null,
        override val counterValue: Int? = null,
        val iconResourceId: Int,
        val iconTintColor: MelrivoColorSchemeKey? = null,
    ) : ChipItem(text, isEnabled, isSelected, contentDescription, counterValue)

    /**
     * imageUrl and iconResourceId both default to null, and nothing here requires either one to be
     * set.
     */
    data class ImageAvatar(
        override val text: String,
        override val isEnabled: Boolean = true,
        override val isSelected: Boolean = false,
        override val contentDescription: String? = null,
        override val counterValue: Int? = null,
        val imageUrl: String? = null,
        val iconResourceId: Int? = null,
    ) : ChipItem(text, isEnabled, isSelected, contentDescription, counterValue)

    /**
     * Adds no fields of its own, for a chip made of only its text and the shared properties.
     */
    data class Plain(
        override val text: String,
        override val isEnabled: Boolean = true,
        override val isSelected: Boolean = false,
        override val contentDescription: String? = null,
        override val counterValue: Int? = null,
    ) : ChipItem(text, isEnabled, isSelected, contentDescription, counterValue)
}
