package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar

/**
 * Represents different styles for a progress bar component.
 */
enum class ProgressBarStyle {

    /**
     * ProgressBar falls back to Default when no style is given.
     */
    Default,   // Default style of the progress bar

    Positive,  // Style indicating a positive state (e.g., success)

    Negative   // Style indicating a negative state (e.g., error)
}
