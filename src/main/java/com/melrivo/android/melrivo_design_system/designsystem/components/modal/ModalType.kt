/*
 * Defines the closed set of content kinds a modal can show: an illustration carousel or composable
 * content supplied by the caller.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.modal

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.CarouselIndicatorType

sealed class ModalType {
    /**
     * Indicator type and style default to Branded and Line, so only the illustration list is
     * required.
     */
    data class EmptyState(
        val illustrationResIds: List<IllustrationInfo>,
        val carouselIndicatorType: CarouselIndicatorType = CarouselIndicatorType.Branded,
        val carouselIndicatorStyle: CarouselIndicatorStyle = CarouselIndicatorStyle.Line
    ) : ModalType()

    data class Slot(val slot: @Composable () -> Unit) : ModalType()
}
