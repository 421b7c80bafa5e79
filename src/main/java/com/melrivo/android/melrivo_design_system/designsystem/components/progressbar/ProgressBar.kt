/*
 * Draws a progress bar by choosing an implementation from its type and passing the bar's value,
 * look and label options on to it. The preview function shows one bar for each parameter set that
 * the provider supplies, inside the theme and a padded full-width box.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.internal.BranevanLinearProgressBar
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.preview.ProgressBarPreviewParams
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.preview.ProgressBarPreviewParamsProvider
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Only progress and label must be given; label is required even when hasLabel is false.
 */
@Composable
fun ProgressBar(
    progress: Float,
    label: String,
    style: ProgressBarStyle = ProgressBarStyle.Default,
    type: ProgressBarType = ProgressBarType.Linear,
    size: ProgressBarSize = ProgressBarSize.Large,
    hasLabel: Boolean = false
) {
    when (type) {
        // These arguments are passed by position, so their order must follow the callee's
        // parameter list rather than this function's.
        ProgressBarType.Linear -> BranevanLinearProgressBar(progress, style, size, label, hasLabel)
        ProgressBarType.Circular -> TODO("NOT IMPLEMENTED YET")
    }
}

/**
 * Preview tooling calls this once for each value from ProgressBarPreviewParamsProvider.
 */
@Composable
private fun PreviewProgressBar(
    @PreviewParameter(ProgressBarPreviewParamsProvider::class) params: ProgressBarPreviewParams
) {
    MelrivoTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MelrivoTheme.spacing.spacing2)
        ) {
            // The style is not passed here, so every preview uses ProgressBarStyle.Default.
            ProgressBar(
                progress = params.progress,
                type = params.type,
                size = params.size,
                hasLabel = params.hasLabel,
                label = params.label
            )
        }
    }
}
