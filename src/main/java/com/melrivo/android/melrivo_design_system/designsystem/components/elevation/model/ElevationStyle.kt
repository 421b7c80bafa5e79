package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Elevation style presets of the Melrivo design system.
 *
 * - [Light1] → [Light4]: light variants.
 * - [Dark1] → [Dark4]: dark variants.
 */
enum class ElevationStyle {
    /**
     * getShadowStyle maps each preset to a two-layer shadow style.
     */
    Light1,
    Light2,
    Light3,
    Light4,
    Dark1,
    Dark2,
    Dark3,
    Dark4,
}
