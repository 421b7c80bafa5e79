package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Shadow emission direction relative to the modified composable.
 *
 * - [Top]: shadow appears above the element.
 * - [Bottom]: shadow appears below the element.
 */
enum class ShadowPosition {
    /** Shadow rendered above the composable. */
    Top,

    /** Shadow rendered below the composable. */
    Bottom,
}
