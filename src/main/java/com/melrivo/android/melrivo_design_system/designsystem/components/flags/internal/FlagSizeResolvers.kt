/*
 * Gives each FlagSize its height and width as Dp values taken from SizeConstants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

@Stable
internal val FlagSize.height: Dp
    get() {
        // Covers every FlagSize with no else, so a new size fails to compile until both getters
        // handle it.
        return when (this) {
            FlagSize.Small -> SizeConstants.size16
            FlagSize.Medium -> SizeConstants.size20
            FlagSize.Large -> SizeConstants.size32
        }
    }

@Stable
internal val FlagSize.width: Dp
    get() {
        // Pairs with the heights as size24 wide by size16 tall for Small, size32 by size20 for
        // Medium and size48 by size32 for Large.
        return when (this) {
            FlagSize.Small -> SizeConstants.size24
            FlagSize.Medium -> SizeConstants.size32
            FlagSize.Large -> SizeConstants.size48
        }
    }
