/*
 * Two checkbox sizes, each carrying its Dp from buttonSizeSmall or buttonSizeLarge.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.unit.Dp

internal enum class CheckBoxButtonSize(internal val size: Dp) {
    Small(buttonSizeSmall), Large(buttonSizeLarge)
}
