/*
 * Pairs the two shadow layers that make up one elevation level.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

data class ElevationShadow(val layer1: ElevationShadowStyle, val layer2: ElevationShadowStyle)
