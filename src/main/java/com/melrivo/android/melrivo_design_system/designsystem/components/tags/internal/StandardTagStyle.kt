package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Tag style with all necessary parameters
 *
 * @property typographyKey Typography key for the text
 * @property stateColors Colors for different states (enabled/disabled)
 * @property iconSize Size of the icon
 * @property paddings Paddings for the tag
 */
internal data class StandardTagStyle internal constructor(
    val typographyKey: TypographyKey,
    val stateColors: TagStateColors,
    val iconSize: Dp,
    val paddings: StandardTagPaddings,
)
