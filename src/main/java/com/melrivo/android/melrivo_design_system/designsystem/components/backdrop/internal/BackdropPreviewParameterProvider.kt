/*
 * Provides sample BackdropType values, together with a minimal BoxScope content lambda, for
 * rendering a backdrop in Compose previews, where each value in the sequence yields its own
 * preview.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropType
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo

/**
 * A single text inside the BoxScope, supplied below as the customContent of the CustomState
 * sample.
 */
internal val backdropPreviewParameterProviderContent: @Composable BoxScope.() -> Unit = {
    Text(text = "Custom Content")
}

/**
 * Yields one backdrop of each kind for the Backdrop preview: an empty state, a list and custom
 * content.
 */
internal class BackdropPreviewParameterProvider : PreviewParameterProvider<BackdropType> {
    /**
     * Order is empty state, list state, then custom state; the empty state carries exactly one
     * illustration, while the list state has no items at all.
     */
    override val values: Sequence<BackdropType> = sequenceOf(
        BackdropType.EmptyState(
            illustrationResIds = listOf(
                IllustrationInfo(resId = R.drawable.ic_alert_circle, message = "Nothing here yet", description = "Items will show up here"),
            ),
        ),
        BackdropType.ListItemState(items = emptyList()),
        BackdropType.CustomState(customContent = backdropPreviewParameterProviderContent),
    )
}
