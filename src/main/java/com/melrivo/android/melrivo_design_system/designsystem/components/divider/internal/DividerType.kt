/*
 * Models the divider variants as a closed set, each carrying its line thickness: all four Simple
 * variants share SizeConstants.size1, Doubled and Dotted use size4, and Thick uses size8.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

sealed class DividerType(val thickness: Dp) {
    /**
     * The default argument gives every nested object the same thickness, since none of them passes
     * its own.
     */
    sealed class Simple(thickness: Dp = SizeConstants.size1) : DividerType(thickness) {
        data object Default : Simple()

        data object LeftAligned : Simple()

        data object RightAligned : Simple()

        data object HorizontalAligned : Simple()
    }

    data object Doubled : DividerType(SizeConstants.size4)

    data object Dotted : DividerType(SizeConstants.size4)

    data object Thick : DividerType(SizeConstants.size8)
}
