package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Factory for creating standard tag styles
 */
internal object StandardTagStyleFactory {
    /**
     * Create a tag style with the specified parameters
     *
     * @param size The size of the tag
     * @param stateColors The colors for different states
     * @param typographyKey The typography key for the text
     * @param iconSize The size of the icon
     * @param paddings The paddings for the tag
     * @return A configured tag style
     */
    fun create(
        size: MelrivoTagSize,
        stateColors: TagStateColors,
        typographyKey: TypographyKey = size.defaultTypographyKey,
        iconSize: Dp = size.iconSize,
        paddings: StandardTagPaddings = size.padding,
    ): StandardTagStyle {
        // Only size and stateColors are required. Typography, icon size and paddings each default
        // to the size's own value, so overriding one of them leaves the others tied to the size.
        return StandardTagStyle(
            typographyKey = typographyKey,
            stateColors = stateColors,
            iconSize = iconSize,
            paddings = paddings,
        )
    }
}
