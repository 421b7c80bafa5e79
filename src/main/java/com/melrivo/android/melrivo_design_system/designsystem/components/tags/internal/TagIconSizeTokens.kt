/*
 * Maps four tag icon size steps to shared size constants, from size12 for Small up to size24 for
 * ExtraLarge.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal object TagIconSizeTokens {
    val Small = SizeConstants.size12

    val Medium = SizeConstants.size16

    val Large = SizeConstants.size20

    val ExtraLarge = SizeConstants.size24
}
