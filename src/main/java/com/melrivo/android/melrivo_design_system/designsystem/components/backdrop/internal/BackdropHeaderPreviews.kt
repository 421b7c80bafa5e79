/*
 * Builds one BranevanBackdropHeader from a BackdropHeaderItem filled with fixed title, subtitle
 * and tab data, wiring every callback (tab selection, item close and header close) to an empty
 * lambda so nothing reacts when clicked.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement

/**
 * Preview of BranevanBackdropHeader with fixed sample text and no-op callbacks.
 */
internal val backdropHeaderPreview: @Composable () -> Unit = {
    BranevanBackdropHeader(
        backdropHeaderItem = BackdropHeaderItem(
            title = "Title",
            subtitle = "Subtitle",
            tabs = buildList {
                // (1..4).count() evaluates to 4, so the list ends up holding four tabs.
                repeat((1..4).count()) {
                    // All four tabs are identical: same title, no icon, enabled and marked
                    // selected.
                    add(
                        TabElement(
                            isSelected = true,
                            title = "Text",
                            isDisabled = false,
                            leftIconResourceId = null,
                            onTabSelected = {}
                        )
                    )
                }
            },
            onClose = {}
        ),
        onCloseClick = {}
    )
}
