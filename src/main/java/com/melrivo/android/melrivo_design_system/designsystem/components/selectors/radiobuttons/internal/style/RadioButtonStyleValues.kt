/*
 * Holds the shared dimension constants that RadioButtonSize and RadioButtonStyle read. The JvmName
 * annotation names their JVM class RadioButtonStyleKt.
 */
@file:JvmName("RadioButtonStyleKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal val buttonSizeSmall: Dp = SizeConstants.size16
internal val buttonSizeLarge: Dp = SizeConstants.size24
internal val iconSizeSmall: Dp = SizeConstants.size8
internal val iconSizeLarge: Dp = SizeConstants.size12
/**
 * Both styles share this outline width and the padding below.
 */
internal val outlineWidth: Dp = SizeConstants.size1
internal val internalPadding: Dp = SizeConstants.size8
