/*
 * Picks a tooltip style: true returns TooltipItemTokens.Inverted, false returns Default.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

internal fun getTooltipItemStyle(inverted: Boolean): TooltipItemStyle {
  return if (inverted) {
    TooltipItemTokens.Inverted
  } else {
    TooltipItemTokens.Default
  }
}
