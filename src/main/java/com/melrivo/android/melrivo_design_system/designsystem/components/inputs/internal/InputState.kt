package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal

/**
 * Visual state of an input field. FocusedAndDestructive is its own value, so focus and error
 * styling can both apply at once.
 */
internal enum class InputState {
    /**
     * Default state when the input is neither focused nor modified.
     */
    Idle,

    /**
     * State when the input is actively focused and ready for user interaction.
     */
    Focused,

    /**
     * State when the input is disabled and cannot be interacted with.
     * Typically visually distinct to indicate unavailability.
     */
    Disabled,

    /**
     * State representing an error or invalid input, often requiring corrective action.
     */
    Destructive,

    /**
     * State that combines focus and destructive interaction states.
     * Typically used for visual indication when the input field is both focused and invalid or in error mode.
     */
    FocusedAndDestructive
}
