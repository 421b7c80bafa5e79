/*
 * Exposes a module-internal vertical card composable that hands all rendering to the design
 * system's BranevanVerticalCard and holds no state of its own. A preview renders once for each
 * element supplied by VerticalCardProvider, drawing the Large and Small sizes side by side.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.VerticalCardElement
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.VerticalCardProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.VerticalCardSize
import com.melrivo.android.melrivo_design_system.designsystem.components.card.verticalCard.internal.BranevanVerticalCard
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Public entry point that passes every argument unchanged to BranevanVerticalCard; size is Large when
 * omitted.
 */
@Composable
internal fun VerticalCard(
    modifier: Modifier = Modifier,
    element: VerticalCardElement,
    size: VerticalCardSize = VerticalCardSize.Large
) {
    BranevanVerticalCard(
        modifier = modifier,
        element = element,
        size = size,
    )
}

@Preview
@Composable
private fun VerticalCardPreview(
    @PreviewParameter(VerticalCardProvider::class) element: VerticalCardElement
) {
    // MelrivoTheme wraps the content so the MelrivoTheme.spacing value read below comes from this
    // theme.
    MelrivoTheme {
        // Top alignment keeps both cards flush at their upper edges, so the two sizes' heights can
        // be compared directly.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
            verticalAlignment = Alignment.Top
        ) {
            // Both calls get the same element, so any visible difference comes from size alone.
            VerticalCard(element = element, size = VerticalCardSize.Large)
            VerticalCard(element = element, size = VerticalCardSize.Small)
        }
    }
}
