/*
 * Package-level dimensions taken from SizeConstants; cornersRadius, outlineWidth and
 * internalPadding feed both CheckboxStyle entries alike, so editing one affects every size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

internal val buttonSizeSmall: Dp = SizeConstants.size16

internal val buttonSizeLarge: Dp = SizeConstants.size24

internal val cornersRadius: Dp = SizeConstants.size4

internal val outlineWidth: Dp = SizeConstants.size1

internal val internalPadding: Dp = SizeConstants.size8
