package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorType

/**
 * Backdrop type representing different content states in backdrop scenarios.
 */
sealed class BackdropType {

    /**
     * Empty state backdrop with illustrations carousel.
     *
     * @property illustrationResIds List of illustration data (resource ID, message, description).
     */
    data class EmptyState(
        val illustrationResIds: List<IllustrationInfo>,
        val carouselIndicatorType: CarouselIndicatorType = CarouselIndicatorType.Branded,
        val carouselIndicatorStyle: CarouselIndicatorStyle = CarouselIndicatorStyle.Line
    ) : BackdropType()

    /**
     * List item state backdrop showing a list of selectable items.
     *
     * @property items List of list items to display.
     * @property showScrollbar Whether to display the scrollbar.
     */
    data class ListItemState(
        val items: List<Element>,
        val showScrollbar: Boolean = false
    ) : BackdropType()

    /**
     * Custom state backdrop for rendering custom content.
     *
     * @property customContent Custom composable content to display.
     */
    data class CustomState(
        val customContent: (@Composable BoxScope.() -> Unit)? = null
    ) : BackdropType()
}
