/*
 * Supplies the two padding presets MelrivoChipSize points to; Large uses size4 and size8 for
 * vertical and horizontal, while both presets keep size6 for content spacing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.chips.internal

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal object StandardChipPaddingTokens {
    val Small = StandardChipPaddings(
        vertical = SizeConstants.size2,
        horizontal = SizeConstants.size6,
        content = SizeConstants.size6,
    )

    val Large = StandardChipPaddings(
        vertical = SizeConstants.size4,
        horizontal = SizeConstants.size8,
        content = SizeConstants.size6
    )
}
