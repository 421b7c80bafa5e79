package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar

/**
 * Represents different sizes for a progress bar component.
 */
enum class ProgressBarSize {

    /**
     * ProgressBar uses Large when no size is given.
     */
    Small,   // A smaller-sized progress bar

    Large    // A larger-sized progress bar
}
