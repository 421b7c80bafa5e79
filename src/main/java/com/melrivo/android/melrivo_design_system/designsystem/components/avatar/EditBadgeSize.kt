/*
 * Pairs each edit-badge step with its outer circle size and the inset that EditBadge applies twice
 * around the camera image; both values grow together from Small to Large.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

enum class EditBadgeSize(
    internal val size: Dp,
    internal val padding: Dp,
) {
    Small(
        size = SizeConstants.size18,
        padding = SizeConstants.size2,
    ),
    Medium(
        size = SizeConstants.size28,
        padding = SizeConstants.size3,
    ),
    Large(
        size = SizeConstants.size36,
        padding = SizeConstants.size4,
    ),
}
