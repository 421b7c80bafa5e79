/*
 * Holds the top and bottom line heights that Position picks for an address row.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address.internal

import androidx.compose.ui.unit.Dp

data class LineHeights(val top: Dp, val bottom: Dp)
