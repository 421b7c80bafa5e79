package com.melrivo.android.melrivo_design_system.designsystem.components.icons

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 *  Indicates the size of the icon. [IconSize] is an enum accepts values either [Small], [Medium] or [Large].
 *  The default values are for:
 *  * [Small] = 20 Dp.
 *  * [Medium] = 24 Dp.
 *  * [Large] = 28 Dp.
 * */
enum class IconSize(internal val size: Dp) {
    /**
     * 20 Dp.
     */
    Small(SizeConstants.size20),

    /**
     * 24 Dp.
     */
    Medium(SizeConstants.size24),

    /**
     * 28 Dp.
     */
    Large(SizeConstants.size28)
}
