/*
 * Tags an address row as first, middle or last, giving each a color key for its border and,
 * through getLineHeights, the lengths of the lines above and below it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

enum class Position(
    val borderColorKey: MelrivoColorSchemeKey,
) {
    FIRST(MelrivoColorSchemeKey.LabelSecondary),
    MIDDLE(MelrivoColorSchemeKey.LabelNeutralDefault),
    LAST(MelrivoColorSchemeKey.LabelPrimary);

    /**
     * FIRST has no top line and LAST has no bottom line; the flag lengthens the bottom line only
     * for FIRST and MIDDLE, for example FIRST goes from size6 to size34.
     */
    fun getLineHeights(hasExtendedLength: Boolean): LineHeights {
        return when (this) {
            FIRST -> LineHeights(
                top = SizeConstants.size0,
                bottom = if (hasExtendedLength) SizeConstants.size34 else SizeConstants.size6
            )

            MIDDLE -> LineHeights(
                top = SizeConstants.size8,
                bottom = if (hasExtendedLength) SizeConstants.size32 else SizeConstants.size4
            )

            LAST -> LineHeights(
                top = SizeConstants.size8,
                bottom = SizeConstants.size0
            )
        }
    }

}
