package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar

/**
 * Represents different types of progress bar components.
 */
enum class ProgressBarType {

    /**
     * Each constant needs its own branch in ProgressBar's when.
     */
    Linear,   // Linear progress bar

    Circular  // Circular progress bar
}
