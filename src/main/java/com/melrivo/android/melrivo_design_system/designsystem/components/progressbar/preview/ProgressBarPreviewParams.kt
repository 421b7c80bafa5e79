/*
 * Holds one input set for a progress bar preview: progress value, bar type, bar size, whether a
 * label is shown, and the label text.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.preview

import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarType

data class ProgressBarPreviewParams(
    val progress: Float,
    val type: ProgressBarType,
    val size: ProgressBarSize,
    val hasLabel: Boolean,
    val label: String,
)
