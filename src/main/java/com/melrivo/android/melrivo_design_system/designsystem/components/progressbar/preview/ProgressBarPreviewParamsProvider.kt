/*
 * Supplies Compose preview tooling with sample progress bar inputs, so one preview can render
 * several configurations. Each element of the sequence becomes its own preview, in the order
 * listed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarType

/**
 * The class must keep a no-argument constructor, because preview tooling creates it reflectively.
 */
class ProgressBarPreviewParamsProvider : PreviewParameterProvider<ProgressBarPreviewParams> {
    /**
     * The four cases are all linear. They cover Large at 25 and Small at 75, each once with a
     * label and once without. The label string is set even when hasLabel is false, because the
     * parameter class has no default value for it.
     */
    override val values = sequenceOf(
        ProgressBarPreviewParams(
            progress = 25f,
            type = ProgressBarType.Linear,
            size = ProgressBarSize.Large,
            hasLabel = true,
            label = "25%",
        ),
        ProgressBarPreviewParams(
            progress = 25f,
            type = ProgressBarType.Linear,
            size = ProgressBarSize.Large,
            hasLabel = false,
            label = "75%",
        ),
        ProgressBarPreviewParams(
            progress = 75f,
            type = ProgressBarType.Linear,
            size = ProgressBarSize.Small,
            hasLabel = true,
            label = "75%",
        ),
        ProgressBarPreviewParams(
            progress = 75f,
            type = ProgressBarType.Linear,
            size = ProgressBarSize.Small,
            hasLabel = false,
            label = "55%",
        ),
    )
}
