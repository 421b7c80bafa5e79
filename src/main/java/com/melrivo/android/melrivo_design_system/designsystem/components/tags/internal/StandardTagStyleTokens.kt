/*
 * Builds, once when the object is first used, a fixed two-level table that pairs each listed
 * TagStyle with its color tokens from TagColorTokens and expands it into four sized variants
 * through StandardTagStyleFactory. getStyleBySize only reads this table, so every caller asking
 * for the same style and size gets the same StandardTagStyle instance.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize

/**
 * Token-based styling for standard tags.
 */
internal object StandardTagStyleTokens {
    // Style maps per tag style, built from the color tokens
    private val stylesMap: Map<TagStyle, Map<MelrivoTagSize, StandardTagStyle>> =
        mapOf(
            TagStyle.Neutral to createStyles(TagColorTokens.Neutral),
            TagStyle.Positive to createStyles(TagColorTokens.Positive),
            TagStyle.Negative to createStyles(TagColorTokens.Negative),
            TagStyle.Warning to createStyles(TagColorTokens.Warning),
            TagStyle.Informative to createStyles(TagColorTokens.Informative),
            TagStyle.Primary to createStyles(TagColorTokens.Primary),
            TagStyle.Secondary to createStyles(TagColorTokens.Secondary),
        )

    /**
     * Creates a complete set of sized tag styles for a given state colors configuration
     */
    private fun createStyles(stateColors: TagStateColors): Map<MelrivoTagSize, StandardTagStyle> {
        // Only size and stateColors are passed, so typography, icon size and paddings come from
        // the factory's defaults on each MelrivoTagSize. For example, Large with Warning colors
        // takes Large's defaultTypographyKey, iconSize and padding.
        return mapOf(
            MelrivoTagSize.Small to
                StandardTagStyleFactory.create(
                    size = MelrivoTagSize.Small,
                    stateColors = stateColors,
                ),
            MelrivoTagSize.Medium to
                StandardTagStyleFactory.create(
                    size = MelrivoTagSize.Medium,
                    stateColors = stateColors,
                ),
            MelrivoTagSize.Large to
                StandardTagStyleFactory.create(
                    size = MelrivoTagSize.Large,
                    stateColors = stateColors,
                ),
            MelrivoTagSize.ExtraLarge to
                StandardTagStyleFactory.create(
                    size = MelrivoTagSize.ExtraLarge,
                    stateColors = stateColors,
                ),
        )
    }

    /**
     * Gets a specific standard tag style by style and size
     */
    fun getStyleBySize(
        tagStyle: TagStyle,
        size: MelrivoTagSize,
    ): StandardTagStyle {
        // A style or size with no entry in the tables above gives null at either step, which
        // becomes an IllegalArgumentException.
        return stylesMap[tagStyle]?.get(size)
            ?: throw IllegalArgumentException("Invalid tag style or size")
    }
}
